// Stand-in for the Bukkit 1.8 API (not the real server): a player's 36 slots and 4 armour slots.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	/** Boots, leggings, chestplate, helmet. */
	private final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public void setHelmet(ItemStack helmet) {
		armor[3] = helmet;
	}
}
