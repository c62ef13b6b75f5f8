/*
 * Cancels every item drop by a player, so the item stays in their inventory.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Drop_Listener implements Listener{

	  @EventHandler
	  public void onDrop(PlayerDropItemEvent e) {
	    e.setCancelled(true);
	  }
}
