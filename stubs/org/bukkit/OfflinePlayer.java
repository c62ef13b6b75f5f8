// Stand-in for the Bukkit 1.8 API (not the real server): a player known by name, used as a scoreboard entry.
package org.bukkit;

public class OfflinePlayer {

	private final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
