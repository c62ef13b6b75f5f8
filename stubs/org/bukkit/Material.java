// Stand-in for the Bukkit 1.8 API (not the real server): the item and block types the plugin names, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), BEDROCK(7), WATER(8), STATIONARY_WATER(9), SPONGE(19), TNT(46),
	BOW(261), ARROW(262), IRON_SWORD(267), STONE_SWORD(272), DIAMOND_SWORD(276), DIAMOND_PICKAXE(278),
	GOLD_SWORD(283), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
	CHAINMAIL_CHESTPLATE(303), IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
	DIAMOND_CHESTPLATE(311), GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317),
	GOLDEN_APPLE(322), MILK_BUCKET(335), FISHING_ROD(346), CAKE(354), COOKIE(357), RAW_BEEF(363), POTION(373);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
