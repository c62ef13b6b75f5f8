/*
 * Suppresses the quit message. When the player leaves with a stored killstreak of 10 or more, it
 * announces that they ended the streak themselves.
 */
package Listener;

import java.io.File;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit_Listener implements Listener
{
  @EventHandler
  public void onQuit(PlayerQuitEvent e)
  {
    Player p = e.getPlayer();
    e.setQuitMessage(null);
    File statsFile = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
    FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
    // Read from the per-player stats file. A missing file or key gives 0, so no broadcast is sent.
    int ks = statsCfg.getInt(p.getName() + ".Killstreak");
    if (ks >= 10) {
      Bukkit.broadcastMessage(Surf.prefix + p.getDisplayName() + " §5hat seine §e" + ks + "§eer §5Killstreak selber gestoppt!");
    }
  }
}
