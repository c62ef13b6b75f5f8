// Stand-in for the Bukkit 1.8 API (not the real server): marks a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
