/*
 * Runs a once-per-second timer that refreshes every player's scoreboard, warns before a kit change
 * and triggers KitChanger at zero, then restarts from 180.
 */
package KitManager;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class KitCountdown {
	
	public static int sch;
	public static int kitcounter = 180;
	
	public static void kitcountdown(){
		// Starts after 10 ticks and repeats every 20 ticks; the returned task id is kept in sch.
		sch = Bukkit.getScheduler().scheduleSyncRepeatingTask(Surf.getInstance(), new Runnable(){
			
			@Override
			public void run(){
				// Decrementing first means the first run shows 179.
				kitcounter--;
				for(Player all : Bukkit.getOnlinePlayers()){
					Surf.getInstance().updateScoreboard(all);
				}
				if(kitcounter == 90 || kitcounter == 60 || kitcounter == 30 || kitcounter == 10 || kitcounter == 5 || kitcounter == 4 || kitcounter == 3 || kitcounter == 2 || kitcounter == 1){
					Bukkit.broadcastMessage(Surf.prefix + "§bKitwechsel§e in §b" + kitcounter + "§e Sekunden!");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.playSound(all.getLocation(), Sound.NOTE_BASS, 3f, 3f);
					}
				}
				if(kitcounter == 0){
					KitChanger.changeKit();
					kitcounter = 180;
				}
			}
			
		}, 10L, 20L);
	}

}
