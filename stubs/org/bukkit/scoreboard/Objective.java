// Stand-in for the Bukkit 1.8 API (not the real server): an objective: a title and a score for each entry.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {

	private final Map<String, Score> scores = new HashMap<>();
	private String displayName;
	private DisplaySlot displaySlot;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public Score getScore(OfflinePlayer entry) {
		Score score = scores.get(entry.getName());
		if (score == null) {
			score = new Score();
			scores.put(entry.getName(), score);
		}
		return score;
	}
}
