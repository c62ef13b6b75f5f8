// Stand-in for BarAPI (not the real plugin): keeps the text on each player's boss bar and takes
// it away after that many seconds of server ticks.
package me.confuser.barapi;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class BarAPI {

	private static final Map<Player, String> bars = new HashMap<>();

	public static void setMessage(final Player player, final String message, int seconds) {
		bars.put(player, message);
		Bukkit.getScheduler().scheduleSyncDelayedTask(null, new Runnable() {
			public void run() {
				bars.remove(player, message);
			}
		}, seconds * 20L);
	}

	/** The text on the player's bar, null when none shows. */
	public static String getMessage(Player player) {
		return bars.get(player);
	}
}
