/*
 * Registers sixteen listener objects with Bukkit's plugin manager, each tied to the Surf plugin
 * instance, so their @EventHandler methods begin receiving events. Each class gets one new
 * instance: twelve general listeners, two effect listeners, then the kit and map selection menu
 * handlers.
 */
package RegisterListener;

import TorbeRex.Effekt_Bedrock;
import TorbeRex.Effekt_Wasser;

import KitManager.Kit_Change_Inv;

import Listener.Block_Listener;
import Listener.Chat_Listener;
import Listener.Damage_Listener;
import Listener.Death_Listener;
import Listener.Drop_Listener;
import Listener.Food_Listener;
import Listener.Inventory_Listener;
import Listener.Join_Listener;
import Listener.Pickup_Listener;
import Listener.Ping_Listener;
import Listener.Quit_Listener;
import Listener.Respawn_Listener;

import MapManager.Map_Change_Inv;

import main.Surf;

import org.bukkit.Bukkit;

public class RegisterListener {

	public static void registerListener() {
		
		// Surf.getInstance() must already return the plugin, since each listener is registered
		// under it.
		Surf m = Surf.getInstance();
		
		// Calling registerListener a second time would register each listener again, so its
		// handlers would run twice per event.
		Bukkit.getPluginManager().registerEvents(new Join_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Chat_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Death_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Quit_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Ping_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Inventory_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Respawn_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Damage_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Pickup_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Drop_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Block_Listener(), m);
		Bukkit.getPluginManager().registerEvents(new Food_Listener(), m);
		
		Bukkit.getPluginManager().registerEvents(new Effekt_Wasser(), m);
		Bukkit.getPluginManager().registerEvents(new Effekt_Bedrock(), m);
		
		Bukkit.getPluginManager().registerEvents(new Kit_Change_Inv(), m);
		// Without this line, clicks in the map menu would neither switch maps nor be cancelled.
		Bukkit.getPluginManager().registerEvents(new Map_Change_Inv(), m);
		
	}
	
}
