// Stand-in for the Bukkit 1.8 API (not the real server): an item's name; getItemMeta hands out a copy.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {

	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
