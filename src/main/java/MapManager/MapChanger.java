/*
 * Advances the shared Surf.mapstatus one step around the cycle Map1, Map2, Map3, back to Map1. It
 * then broadcasts the new map and, for each online player, plays an anvil sound, teleports them to
 * the new map and drops their name from Surf.items.
 */
package MapManager;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class MapChanger {

	public static void changeMap() {
	
		if(Surf.mapstatus == Map.Map1) {
			Surf.mapstatus = Map.Map2;
			Bukkit.broadcastMessage(Surf.prefix + "§cDie §4Map§c wurde auf §4Map2 §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
				// Comes after the status update, since mapTeleport reads Surf.mapstatus to pick
				// the destination.
				Map_Teleport.mapTeleport(all);
				if(Surf.items.contains(all.getName())) {
					Surf.items.remove(all.getName());
				}
			}
			// Returning keeps the next check from matching the new status and advancing again.
			return;
		}
		
		if(Surf.mapstatus == Map.Map2) {
			Surf.mapstatus = Map.Map3;
			Bukkit.broadcastMessage(Surf.prefix + "§cDie §4Map§c wurde auf §4Map3 §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
				Map_Teleport.mapTeleport(all);
				if(Surf.items.contains(all.getName())) {
					Surf.items.remove(all.getName());
				}
			}
			return;
		}
		
		if(Surf.mapstatus == Map.Map3) {
			Surf.mapstatus = Map.Map1;
			Bukkit.broadcastMessage(Surf.prefix + "§cDie §4Map§c wurde auf §4Map1 §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 3);
				Map_Teleport.mapTeleport(all);
				if(Surf.items.contains(all.getName())) {
					Surf.items.remove(all.getName());
				}
			}
			return;
		}
		
	}
	
}
