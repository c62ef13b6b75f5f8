/*
 * Drives Surf through one scripted session. It enables the plugin from plugin.yml, joins one
 * player and stores that player's place as a map spawn through /setwarp and its menu. It then runs
 * /stats and lets the scheduler run for three minutes. Finally it prints what that player ended up
 * with: every chat line received, the named kit items in armor and hotbar, and the five sidebar
 * scores.
 */
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

/**
 * Does the server's part for Surf in the stand-in (stubs/): enables the plugin from plugin.yml,
 * brings one player online, sets the Map1 spawn, runs /stats and lets three minutes pass.
 */
public class SurfExample {

	public static void main(String[] args) throws Exception {
		World world = Bukkit.createWorld("world");
		PluginManager pluginManager = Bukkit.getPluginManager();
		Plugin surf = pluginManager.loadPlugin(SurfExample.class.getResourceAsStream("/plugin.yml"));
		pluginManager.enablePlugin(surf);

		Player player = Bukkit.join("Steve", world);
		// Without this permission /setwarp opens no menu, so the click below would hit nothing.
		player.addPermission("Surf.Setwarp");
		Bukkit.dispatchCommand(player, "setwarp");
		// Slot 0 of the warp menu picks Map1.
		pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), 0));
		Bukkit.dispatchCommand(player, "stats");
		// 3 * 60 * 20 = 3600 ticks at 20 per second, which is three minutes and as long as one
		// full kit countdown of 180 seconds.
		Bukkit.getScheduler().tick(3 * 60 * 20);

		System.out.println("--- chat lines shown to " + player.getName() + " ---");
		for (String line : player.getMessages()) {
			System.out.println(line);
		}
		System.out.println("--- kit ---");
		for (ItemStack item : player.getInventory().getArmorContents()) {
			if (item != null) {
				System.out.println(item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
		for (int slot = 0; slot < 9; slot++) {
			ItemStack item = player.getInventory().getItem(slot);
			if (item != null) {
				System.out.println("slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
		Objective sidebar = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		System.out.println("--- sidebar " + sidebar.getDisplayName() + " ---");
		for (String entry : new String[] {"§eLevel§7:    ", "§eTode§7:    ", "§eKills§7:    ", "§6Kit Wechsel§7:", "§6Map Wechsel§7:"}) {
			System.out.println(entry + " " + sidebar.getScore(Bukkit.getOfflinePlayer(entry)).getScore());
		}
	}
}
