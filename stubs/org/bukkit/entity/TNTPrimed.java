// Stand-in for the Bukkit 1.8 API (not the real server): lit TNT with its fuse.
package org.bukkit.entity;

public class TNTPrimed extends Entity {

	private int fuseTicks = 80;

	public int getFuseTicks() {
		return fuseTicks;
	}

	public void setFuseTicks(int fuseTicks) {
		this.fuseTicks = fuseTicks;
	}
}
