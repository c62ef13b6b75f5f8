/*
 * Runs a repeating task that lowers mapcounter by one each run, announces the remaining seconds
 * with a bass note at fixed points, and at zero switches the map and restarts from 300.
 */
package MapManager;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class MapCountdown {

	public static int mapcounter = 300;
	public static int sch2;
	
	public static void mapcountdown() {
		
		// Starts after 10 ticks and repeats every 20 ticks, about once a second.
		sch2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(Surf.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				mapcounter--;
				if(mapcounter == 150 || mapcounter == 120 || mapcounter == 90 || mapcounter == 60 || mapcounter == 30 || mapcounter == 10 || mapcounter == 5 || mapcounter == 4 || mapcounter == 3 || mapcounter == 2 || mapcounter == 1) {
					Bukkit.broadcastMessage(Surf.prefix + "§6Mapwechsel§e in §6" + mapcounter + "§e Sekunden!");
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_BASS, 3, 3);
					}
				}
				if(mapcounter == 0) {
					MapChanger.changeMap();
					mapcounter = 300;
				}
			}
			
		}, 10, 20);
		
	}
	
}
