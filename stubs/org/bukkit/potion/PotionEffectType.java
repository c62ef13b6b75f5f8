// Stand-in for the Bukkit 1.8 API (not the real server): the potion effects the plugin gives and takes.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, INCREASE_DAMAGE, REGENERATION, DAMAGE_RESISTANCE, CONFUSION, ABSORPTION, SATURATION
}
