// Stand-in for the Bukkit 1.8 API (not the real server): numbered slots under a title.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	public void clear() {
		java.util.Arrays.fill(contents, null);
	}

	/** Each stack goes into the first free slot; what finds none is handed back by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			// Only empty slots are filled, unlike Bukkit, which first tops up matching partial
			// stacks.
			int free = 0;
			while (free < contents.length && contents[free] != null) {
				free++;
			}
			if (free == contents.length) {
				leftover.put(i, items[i]);
			} else {
				contents[free] = items[i];
			}
		}
		return leftover;
	}

	/** Takes each stack's amount from the slots holding its type; what isn't there is handed back. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int toRemove = items[i].getAmount();
			for (int slot = 0; slot < contents.length && toRemove > 0; slot++) {
				ItemStack here = contents[slot];
				if (here != null && here.getType() == items[i].getType()) {
					int taken = Math.min(toRemove, here.getAmount());
					toRemove -= taken;
					here.setAmount(here.getAmount() - taken);
					if (here.getAmount() == 0) {
						contents[slot] = null;
					}
				}
			}
			if (toRemove > 0) {
				leftover.put(i, new ItemStack(items[i].getType(), toRemove));
			}
		}
		return leftover;
	}
}
