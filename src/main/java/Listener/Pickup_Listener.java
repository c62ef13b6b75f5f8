package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener_2;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Pickup_Listener implements Listener_2
{
  @EventHandler
  public void onMap(PlayerPickupItemEvent e)
  {
    // Every item pickup is cancelled for all players, with no exception.
    e.setCancelled(true);
  }
}
