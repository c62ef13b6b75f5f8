/*
 * Registers a handler for entity damage events; its body is empty, so damage goes through
 * unchanged.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Damage_Listener implements Listener{
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
	}

}
