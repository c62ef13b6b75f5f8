// Stand-in for the Bukkit 1.8 API (not the real server): the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	ANVIL_USE, NOTE_BASS, LEVEL_UP
}
