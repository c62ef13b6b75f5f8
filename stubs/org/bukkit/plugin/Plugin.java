// Stand-in for the Bukkit 1.8 API (not the real server): a plugin the server enables.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();
}
