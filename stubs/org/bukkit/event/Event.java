// Stand-in for the Bukkit 1.8 API (not the real server): the base of every event.
package org.bukkit.event;

public abstract class Event {
}
