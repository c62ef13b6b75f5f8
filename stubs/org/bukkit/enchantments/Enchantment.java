// Stand-in for the Bukkit 1.8 API (not the real server): the enchantments the kits carry.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, KNOCKBACK, DURABILITY, PROTECTION_ENVIRONMENTAL, ARROW_DAMAGE, ARROW_FIRE, ARROW_INFINITE
}
