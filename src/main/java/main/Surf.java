/*
 * Drives a game plugin that rotates kits and maps on timers. On enable it starts the kit and map
 * countdowns, registers the listeners and the build command, and sets the starting map and kit.
 * Player commands open selection menus for kits, maps and warps, force the next kit or map and
 * restart its countdown, and read or reset per-player stats. The stats live in one YAML file per
 * name under plugins/Surf/Stats, with every key prefixed by that same name. The sidebar scoreboard
 * shows those stats together with the two countdown values.
 */
package main;

import KitManager.Kit;
import KitManager.KitChanger;
import KitManager.KitCountdown;

import MapManager.Map;
import MapManager.MapChanger;
import MapManager.MapCountdown;

import RegisterListener.RegisterListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class Surf extends JavaPlugin {
	
	/**
	 * Both paths are relative to the server's working directory. The file is read once, when the
	 * plugin object is constructed, and a missing file gives an empty configuration.
	 */
	public File file = new File("plugins/Surf", "Maps.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static String prefix = "§7[§3Surf§7] ";
	
	/**
	 * Assigned at the start of onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static Surf instance;
	
	/**
	 * Static so other classes can read the current map and kit without the plugin instance; both
	 * stay null until the end of onEnable.
	 */
	public static Map mapstatus;
	public static Kit kitstatus;
	
	/**
	 * Names of the players who have had their bedrock surprise; a kit or map change or a rejoin
	 * clears them.
	 */
	public static ArrayList<String> items = new ArrayList<>();
	
	
	
	public void onEnable() {
		// Set before the countdowns and listener registration, so getInstance already returns this
		// plugin during those calls.
		instance = this;
		KitCountdown.kitcountdown();
		MapCountdown.mapcountdown();
		RegisterListener.registerListener();
		// Two separate Build objects handle events and the command, so no instance field of Build
		// is shared between the two roles.
		Bukkit.getPluginManager().registerEvents(new Build(), this);
		getCommand("build").setExecutor(new Build());
		System.out.println("=================================================");
		System.out.println("Surf by " + getDescription().getAuthors());
		System.out.println("Version: " + getDescription().getVersion());
		System.out.println("=================================================");
		mapstatus = Map.Map1;
		kitstatus = Kit.FLEISCH;
	}
	
	
	public static Surf getInstance() {
		return instance;
	}
	
	/**
	 * Builds a fresh scoreboard on every call, fills it from the player's stats file and the two
	 * static countdowns, and replaces whatever board the player had.
	 */
	public void updateScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();		
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplayName("   §3Surf");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		File statsFile = new File("plugins/Surf/Stats/"+p.getName()+".yml");
		FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
		// Keys that are missing read as 0. A player with no stats file therefore shows Level 0
		// here, not the Level 1 that a reset writes.
		int Level = statsCfg.getInt(p.getName()+".Level");
		int Tode = statsCfg.getInt(p.getName()+".Tode");
		int Kills = statsCfg.getInt(p.getName()+".Kills");
		
		int Kittime = KitCountdown.kitcounter;
		int maptime = MapCountdown.mapcounter;
		
		// Each sidebar line is a score keyed by a fake player name: the text is the label and the
		// score is the number. The sidebar sorts lines by value, so their order changes as the
		// values change.
		Score drei = obj.getScore(Bukkit.getOfflinePlayer("§eLevel§7:    "));
		Score zwei = obj.getScore(Bukkit.getOfflinePlayer("§eTode§7:    "));
		Score eins = obj.getScore(Bukkit.getOfflinePlayer("§eKills§7:    "));

		Score zero = obj.getScore(Bukkit.getOfflinePlayer("§6Kit Wechsel§7:"));
		Score zero2 = obj.getScore(Bukkit.getOfflinePlayer("§6Map Wechsel§7:"));
		drei.setScore(Level);
		zwei.setScore(Tode);
		eins.setScore(Kills);
		zero.setScore(Kittime);
		zero2.setScore(maptime);
		p.setScoreboard(board);
	}
	
	/**
	 * Each command name is checked in its own if block, and at most one of them matches a given
	 * name.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every command acts on or for a player, so another sender such as the console is refused
		// before the cast.
		if(!(sender instanceof Player)) {
			sender.sendMessage(prefix + "§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("changekit")) {
			if (p.hasPermission("Surf.ChangeKit")) {
				
				// Eighteen slots make two rows. Ten items fill slots 0 to 9 and slots 10 to 17
				// stay empty.
				Inventory inv = Bukkit.createInventory(null, 18, "§bWelches Kit?");
				
				//Start
				ItemStack item = new ItemStack(Material.RAW_BEEF);
				// addUnsafeEnchantment skips the level cap and the item-type check, which allows
				// sharpness on raw beef here and power 100 on the bow below.
				item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§cFleisch");
				item.setItemMeta(meta);
				
				ItemStack item2 = new ItemStack(Material.GOLD_CHESTPLATE);
				ItemMeta meta2 = item2.getItemMeta();
				meta2.setDisplayName("§eGold");
				item2.setItemMeta(meta2);
				
				ItemStack item3 = new ItemStack(Material.IRON_SWORD);
				ItemMeta meta3 = item3.getItemMeta();
				meta3.setDisplayName("§8Eisen");
				item3.setItemMeta(meta3);
				
				ItemStack item4 = new ItemStack(Material.BOW);
				item4.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
				item4.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
				ItemMeta meta4 = item4.getItemMeta();
				meta4.setDisplayName("§aSupersniper");
				item4.setItemMeta(meta4);
				
				ItemStack item5 = new ItemStack(Material.DIAMOND_SWORD);
				item5.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
				ItemMeta meta5 = item5.getItemMeta();
				meta5.setDisplayName("§cOnehit");
				item5.setItemMeta(meta5);
				
				ItemStack item6 = new ItemStack(Material.SPONGE);
				item6.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
				ItemMeta meta6 = item6.getItemMeta();
				meta6.setDisplayName("§eGelb");
				item6.setItemMeta(meta6);
				
				ItemStack item7 = new ItemStack(Material.FISHING_ROD);
				ItemMeta meta7 = item7.getItemMeta();
				meta7.setDisplayName("§7Angler");
				item7.setItemMeta(meta7);
				
				ItemStack item8 = new ItemStack(Material.DIAMOND_PICKAXE);
				item8.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
				ItemMeta meta8 = item8.getItemMeta();
				meta8.setDisplayName("§bMiner");
				item8.setItemMeta(meta8);
				
				ItemStack item9 = new ItemStack(Material.CAKE);
				item9.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
				item9.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
				ItemMeta meta9 = item9.getItemMeta();
				meta9.setDisplayName("§eBäcker");
				item9.setItemMeta(meta9);
				
				ItemStack item10 = new ItemStack(Material.BOW);
				item10.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
				item10.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
				ItemMeta meta10 = item10.getItemMeta();
				meta10.setDisplayName("§eFlammenbogen");
				item10.setItemMeta(meta10);
				
				inv.setItem(0, item);
				inv.setItem(1, item2);
				inv.setItem(2, item3);
				inv.setItem(3, item4);
				inv.setItem(4, item5);
				inv.setItem(5, item6);
				inv.setItem(6, item7);
				inv.setItem(7, item8);
				inv.setItem(8, item9);
				inv.setItem(9, item10);
				//Ende
				p.openInventory(inv);
			}else {
				p.sendMessage(prefix + "§cTut mir leid! :3");
			}
		}
		if(cmd.getName().equalsIgnoreCase("changemap")) {
			if (p.hasPermission("Surf.ChangeMap")) {
				// A single row of nine slots, of which only the first three are used.
				Inventory inv = Bukkit.createInventory(null, 9, "§bWelche Map?");
				
				ItemStack item = new ItemStack(Material.GRASS);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§7Map1");
				item.setItemMeta(meta);
				
				ItemStack item2 = new ItemStack(Material.GRASS);
				ItemMeta meta2 = item2.getItemMeta();
				meta2.setDisplayName("§7Map2");
				item2.setItemMeta(meta2);
				
				ItemStack item3 = new ItemStack(Material.GRASS);
				ItemMeta meta3 = item3.getItemMeta();
				meta3.setDisplayName("§7Map3");
				item3.setItemMeta(meta3);
				
				inv.setItem(0, item);
				inv.setItem(1, item2);
				inv.setItem(2, item3);
				
				p.openInventory(inv);
			} else {
				p.sendMessage(prefix + "§cNope! :3");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("nextkit")) {
			if(p.hasPermission("Surf.Nextkit")) {
				KitChanger.changeKit();
				// Restarts the kit countdown at 180 after a forced change, so the next automatic
				// change is a full cycle away.
				KitCountdown.kitcounter = 180;
			}else {
				p.sendMessage(prefix + "§cNope! :3");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("nextmap")) {
			if(p.hasPermission("Surf.NextMap")) {
				MapChanger.changeMap();
				// The map countdown is reset to 300, its own cycle length, separate from the kit
				// timer.
				MapCountdown.mapcounter = 300;
			}else {
				p.sendMessage(prefix + "§cNope! :3");
			}
		}
		if(cmd.getName().equalsIgnoreCase("resetmystats")) {
			// Loading and saving the same file keeps any other keys in it. Only these four are
			// overwritten, with Level set back to 1 and the rest to 0.
			File statsFile = new File("plugins/Surf/Stats/"+p.getName()+".yml");
			FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
			statsCfg.set(p.getName()+".Killstreak", 0);
			statsCfg.set(p.getName()+".Level", 1);
			statsCfg.set(p.getName()+".Tode", 0);
			statsCfg.set(p.getName()+".Kills", 0);
			try {
				statsCfg.save(statsFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// The kick comes after the save, so the file already holds the reset values when the
			// player rejoins.
			p.kickPlayer(prefix + "§eDeine Stats wurden §aerfolgreich §eresettet!");
		}
		if(cmd.getName().equalsIgnoreCase("resetstats")) {
			// This command is kept to a fixed player name, who also needs the permission, since a
			// name alone can be taken by anyone on a server without account verification.
			if(p.getName().equalsIgnoreCase("Sample_Dev") && p.hasPermission("Surf.ResetStats")) {
				// With more than one argument, neither branch runs and the command does nothing.
				if(args.length == 0) {
					p.sendMessage(prefix + "§cNutzte /resetstats <Name>");
				} else if(args.length == 1) {
					// getPlayer only finds online players and returns null for anyone else, which
					// selects the offline branch below.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						// Uses the online player's own name rather than the typed argument, so the
						// file and keys match that name's exact spelling.
						File statsFile = new File("plugins/Surf/Stats/"+target.getName()+".yml");
						FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
						statsCfg.set(target.getName()+".Killstreak", 0);
						statsCfg.set(target.getName()+".Level", 1);
						statsCfg.set(target.getName()+".Tode", 0);
						statsCfg.set(target.getName()+".Kills", 0);
						try {
							statsCfg.save(statsFile);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						p.sendMessage(prefix + "§cDie Stats von §e"+target.getName()+" §cwurden resettet!");
						target.kickPlayer(prefix + "§cDeine Stats wurden gerade resettet!");
					} else {
						// For an offline name, the argument is used exactly as typed for both the
						// file name and the keys. A different capitalisation writes a different
						// file.
						p.sendMessage(prefix + "§cDie Stats von §e"+args[0]+" §cwurden resettet!");
						File statsFile = new File("plugins/Surf/Stats/"+args[0]+".yml");
						// Writes only when the resolved file lies within the stats folder, so a
						// name containing path parts such as ../ is not written.
						if(isInsideStatsFolder(statsFile)) {
							FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
							statsCfg.set(args[0]+".Killstreak", 0);
							statsCfg.set(args[0]+".Level", 1);
							statsCfg.set(args[0]+".Tode", 0);
							statsCfg.set(args[0]+".Kills", 0);
							try {
								statsCfg.save(statsFile);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			}else {
				p.sendMessage(prefix +"§cDieser Befehl ist kann zurzeit nur von dem §eProgrammierer §causgeführt werden.");
				p.sendMessage(prefix + "§cGrund§7: §4Missbrauch");
			}
		}
		// Without the permission, this block is skipped and the sender gets no reply.
		if(cmd.getName().equalsIgnoreCase("setwarp") && p.hasPermission("Surf.Setwarp")) {
			Inventory inv = Bukkit.createInventory(null, 9, "§7Setzte einen Warp");
			
			ItemStack item = new ItemStack(Material.GRASS);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§7Map1");
			item.setItemMeta(meta);
			
			ItemStack item2 = new ItemStack(Material.GRASS);
			ItemMeta meta2 = item2.getItemMeta();
			meta2.setDisplayName("§7Map2");
			item2.setItemMeta(meta2);
			
			ItemStack item3 = new ItemStack(Material.GRASS);
			ItemMeta meta3 = item3.getItemMeta();
			meta3.setDisplayName("§7Map3");
			item3.setItemMeta(meta3);
			
			inv.setItem(0, item);
			inv.setItem(1, item2);
			inv.setItem(2, item3);
			
			p.openInventory(inv);
		}
		if(cmd.getName().equalsIgnoreCase("stats")) {
			if(args.length == 0) {
				File statsFile = new File("plugins/Surf/Stats/"+p.getName()+".yml");
				FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
				int Level = statsCfg.getInt(p.getName()+".Level");
				int Tode = statsCfg.getInt(p.getName()+".Tode");
				int Kills = statsCfg.getInt(p.getName()+".Kills");
				int Killstreak = statsCfg.getInt(p.getName()+".Killstreak");
				// With no deaths the ratio is the kill count itself, so 5 kills and 0 deaths give
				// 5.0. The cast avoids integer division: 6 kills and 4 deaths give 1.5 rather than
				// 1.
				float KD = Tode == 0 ? Kills : (float) Kills/Tode;
				
				p.sendMessage("§7-= §eStats von§6 "+p.getName()+" §7-=");
				p.sendMessage(" §3Position im Ranking§7:§e ---");
				p.sendMessage(" §3Aktuelle Killserie§7:§e "+Killstreak);
				p.sendMessage(" §3Level§7:§e "+Level);
				p.sendMessage(" §3Kills§7:§e "+Kills);
				p.sendMessage(" §3Tode§7:§e "+Tode);
				p.sendMessage(" §3K/D§7:§e "+KD);
				p.sendMessage("§7---------------------");
			}else if(args.length == 1) {
				File statsFile = new File("plugins/Surf/Stats/"+args[0]+".yml");
				// Reads only an existing file inside the stats folder. Any other name falls
				// through to the default display below.
				if(isInsideStatsFolder(statsFile) && statsFile.exists()) {
					FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
					int Level = statsCfg.getInt(args[0]+".Level");
					int Tode = statsCfg.getInt(args[0]+".Tode");
					int Kills = statsCfg.getInt(args[0]+".Kills");
					int Killstreak = statsCfg.getInt(args[0]+".Killstreak");
					float KD = Tode == 0 ? Kills : (float) Kills/Tode;
					
					p.sendMessage("§7-= §eStats von§6 "+args[0]+" §7-=");
					p.sendMessage(" §3Position im Ranking§7:§e ---");
					p.sendMessage(" §3Aktuelle Killserie§7:§e "+Killstreak);
					p.sendMessage(" §3Level§7:§e "+Level);
					p.sendMessage(" §3Kills§7:§e "+Kills);
					p.sendMessage(" §3Tode§7:§e "+Tode);
					p.sendMessage(" §3K/D§7:§e "+KD);
					p.sendMessage("§7---------------------");
				}else {
					// The default display shows the same values a reset writes: level 1 and zero
					// kills, deaths and streak.
					p.sendMessage("§7-= §eStats von§6 "+args[0]+" §7-=");
					p.sendMessage(" §3Position im Ranking§7:§e ---");
					p.sendMessage(" §3Aktuelle Killserie§7:§e 0");
					p.sendMessage(" §3Level§7:§e 1");
					p.sendMessage(" §3Kills§7:§e 0");
					p.sendMessage(" §3Tode§7:§e 0");
					p.sendMessage(" §3K/D§7:§e 0.00");
					p.sendMessage("§7---------------------");
				}
			}
		}
		// Every command has answered the sender itself, so Bukkit is not to show the usage text from
		// the plugin description.
		return true;
	}

	/**
	 * Resolves both paths canonically, which removes . and .. parts and follows links, and then
	 * tests whether the file sits under the stats folder.
	 */
	private static boolean isInsideStatsFolder(File statsFile) {
		try {
			File base = new File("plugins/Surf/Stats").getCanonicalFile();
			// Path.startsWith compares whole name elements, so a file under a sibling folder such
			// as Stats2 does not count as inside Stats.
			return statsFile.getCanonicalFile().toPath().startsWith(base.toPath());
		} catch (IOException e) {
			// A path that cannot be resolved is treated as outside the folder, so the callers skip
			// it.
			return false;
		}
	}

	
}
