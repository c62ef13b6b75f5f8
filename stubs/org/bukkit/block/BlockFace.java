// Stand-in for the Bukkit 1.8 API (not the real server): the face of a block the plugin looks through.
package org.bukkit.block;

public enum BlockFace {
	DOWN(0, -1, 0);

	final int modX, modY, modZ;

	BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}
}
