package TorbeRex;

import MapManager.Map_Teleport;

import main.Surf;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Effekt_Wasser implements Listener{
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		// The destination block is checked, so the player is caught on stepping into water.
		Material type = e.getTo().getBlock().getType();
		// Flowing and still water both send the player back to the current map's spawn.
		if(type == Material.WATER || type == Material.STATIONARY_WATER){
			Map_Teleport.mapTeleport(e.getPlayer());
			e.getPlayer().sendMessage(Surf.prefix + "§cDu bist ins Wasser gefallen!");
		}
	}

}
