/*
 * Cancels each food level change event, so a player's hunger stays where it was.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Food_Listener implements Listener{
  
	  @EventHandler
	  public void onFoodLevelChange(FoodLevelChangeEvent e) {
	    e.setCancelled(true);
  }
}
