// Stand-in for the Bukkit 1.8 API (not the real server): something with a place in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private Location location;

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** A location without a world is no place to go: the entity stays where it is. */
	public boolean teleport(Location to) {
		if (to.getWorld() == null) {
			return false;
		}
		location = to;
		return true;
	}
}
