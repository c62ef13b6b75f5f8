// Stand-in for the Bukkit 1.8 API (not the real server): a potion effect with its duration in ticks and its strength.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		// Duration and amplifier are dropped here; Bukkit keeps them and has getters for both.
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}
}
