/*
 * Cancels every item pickup event, so no player can pick up dropped items.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Pickup_Listener implements Listener
{
  @EventHandler
  public void onPickup(PlayerPickupItemEvent e)
  {
    e.setCancelled(true);
  }
}
