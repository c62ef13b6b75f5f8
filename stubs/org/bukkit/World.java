// Stand-in for the Bukkit 1.8 API (not the real server): a world of blocks (AIR where none was set) and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		Block block = blocks.get(key);
		if (block == null) {
			block = new Block(this, x, y, z);
			blocks.put(key, block);
		}
		return block;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	/**
	 * Spawned entities stay in the list for good; nothing here ticks them, so lit TNT never goes
	 * off, unlike on a server.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			T entity = clazz.getDeclaredConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
