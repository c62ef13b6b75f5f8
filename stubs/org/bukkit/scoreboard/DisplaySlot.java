// Stand-in for the Bukkit 1.8 API (not the real server): where an objective shows.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
