/*
 * Passes each respawning player to Map_Teleport.mapTeleport and Kits.givekit, as on join.
 */
package Listener;

import KitManager.Kits;

import MapManager.Map_Teleport;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Respawn_Listener implements Listener
{
  @EventHandler
  public void onRespawn(PlayerRespawnEvent e)
  {
    final Player p = e.getPlayer();
    // Run 2 ticks later on the main thread, since a teleport made inside the respawn event is
    // replaced by the event's respawn location.
    Bukkit.getScheduler().scheduleSyncDelayedTask(Surf.getInstance(), new Runnable(){
      public void run(){
        Map_Teleport.mapTeleport(p);
        Kits.givekit(p);
      }
    }  , 2L);
  }
}
