/*
 * Resets each joining player to a fixed starting state and greets them, and also cancels fall
 * damage for players. onJoin first clears potion effects, health, food, fire, experience,
 * inventory and armour and sets adventure mode. It then makes sure the player's stats file exists,
 * resets the stored killstreak to 0 and reports the current map from Surf.mapstatus. After that it
 * calls Map_Teleport.mapTeleport, reports the current kit from Surf.kitstatus and finally calls
 * Kits.givekit.
 */
package Listener;

import KitManager.Kit;
import KitManager.Kits;

import MapManager.Map;
import MapManager.Map_Teleport;

import java.io.File;
import java.io.IOException;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffectType;

public class Join_Listener implements Listener
{
  @EventHandler
  public void onDamage(EntityDamageEvent e)
  {
    // Only players are protected; other entities still take fall damage.
    if (!(e.getEntity() instanceof Player)) {
      return;
    }
    if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
      e.setCancelled(true);
    }
  }
  @EventHandler
  public void onJoin(PlayerJoinEvent e) {
    Player p = e.getPlayer();
    // Clears any entry left in the shared items list under this name before the player is set up
    // again.
    Surf.items.remove(p.getName());
    // Two fixed account names, compared ignoring case, get a custom display name and tab-list name
    // and a server-wide announcement.
    if (p.getName().equalsIgnoreCase("Sample_Dev"))
    {
      p.setDisplayName("§4§l[DEV]§bDevname");
      p.setPlayerListName("§4§l[DEV]§bDevname");
      Bukkit.broadcastMessage("Der Programmierer Ist dem Spiel Beigetreten!");
    }
    if (p.getName().equalsIgnoreCase("SampleAuthor"))
    {
      p.setDisplayName("Missgeburt");
      p.setPlayerListName("Missgeburt");
      Bukkit.broadcastMessage("Missgeburt joint the Game!");
    }
    p.removePotionEffect(PotionEffectType.SATURATION);
    p.removePotionEffect(PotionEffectType.SPEED);
    p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
    p.removePotionEffect(PotionEffectType.CONFUSION);
    p.removePotionEffect(PotionEffectType.REGENERATION);
    p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
    p.removePotionEffect(PotionEffectType.ABSORPTION);
    Surf.getInstance().updateScoreboard(p);
    // Setting the join message to null suppresses the default join broadcast.
    e.setJoinMessage(null);
    p.setFoodLevel(20);
    p.setHealth(20.0D);
    p.setFireTicks(0);
    p.setGameMode(GameMode.ADVENTURE);
    // The inventory and armour are emptied here, before Kits.givekit runs at the end, so the kit
    // is not mixed with leftover items.
    p.getInventory().clear();
    p.getInventory().setHelmet(null);
    p.getInventory().setChestplate(null);
    p.getInventory().setLeggings(null);
    p.getInventory().setBoots(null);
    p.setExp(0.0F);
    p.setLevel(0);
    

    p.sendMessage("");
    p.sendMessage("=================================================");
    p.sendMessage(Surf.prefix + "Surf by: SampleAuthor[Devname]");
    p.sendMessage(Surf.prefix + "Version: Alpha: 1.0 ");
    p.sendMessage("=================================================");
    // Stats live in one YAML file per player name, and every key inside is prefixed by that name.
    // For example, Player1 gets plugins/Surf/Stats/Player1.yml containing Player1.Kills.
    File statsFile = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
    FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
    // Only on a first join, when no file exists yet: it writes level 1 and zero for the three
    // counters.
    if (!statsFile.exists()) {
      statsCfg.set(p.getName() + ".Killstreak", 0);
      statsCfg.set(p.getName() + ".Level", 1);
      statsCfg.set(p.getName() + ".Kills", 0);
      statsCfg.set(p.getName() + ".Tode", 0);
      
      try {
        statsCfg.save(statsFile);
      } catch (IOException e1) {
        e1.printStackTrace();
      }
    }
    // This runs on every join, so a killstreak never carries over a reconnect. On a first join the
    // file is saved twice.
    statsCfg.set(p.getName() + ".Killstreak", 0);
    try {
      statsCfg.save(statsFile);
    } catch (IOException e1) {
      e1.printStackTrace();
    }
    // If mapstatus matches none of the three maps, no map line is sent, but the teleport below
    // still runs.
    if (Surf.mapstatus == Map.Map1) {
      p.sendMessage(Surf.prefix + "§eAktuelle Map§7: §bMap1");
    }
    if (Surf.mapstatus == Map.Map2) {
      p.sendMessage(Surf.prefix + "§eAktuelle Map§7: §bMap2");
    }
    if (Surf.mapstatus == Map.Map3) {
      p.sendMessage(Surf.prefix + "§eAktuelle Map§7: §bMap3");
    }
    Map_Teleport.mapTeleport(p);
    // As with the map, a kitstatus outside these ten constants sends no kit line, and Kits.givekit
    // is still called.
    if (Surf.kitstatus == Kit.FLEISCH) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bFleisch");
    }
    if (Surf.kitstatus == Kit.GOLD) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bGold");
    }
    if (Surf.kitstatus == Kit.EISEN) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bEisen");
    }
    if (Surf.kitstatus == Kit.Supersniper) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bSupersniper");
    }
    if (Surf.kitstatus == Kit.Onehit) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bOnehit");
    }
    if (Surf.kitstatus == Kit.Gelb) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bGelb");
    }
    if (Surf.kitstatus == Kit.Angler) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bAngler");
    }
    if (Surf.kitstatus == Kit.Miner) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bMiner");
    }
    if (Surf.kitstatus == Kit.Bäcker) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bBäcker");
    }

    if (Surf.kitstatus == Kit.Flammenbogen) {
      p.sendMessage(Surf.prefix + "§eAktuelles Kit§7: §bFlammenbogen");
    }
    // This is the last step, after the reset and the teleport.
    Kits.givekit(p);
  }
}
