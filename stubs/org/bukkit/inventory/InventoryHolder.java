// Stand-in for the Bukkit 1.8 API (not the real server): what owns an inventory (menus have none).
package org.bukkit.inventory;

/**
 * Bukkit's interface declares getInventory; this one declares nothing.
 */
public interface InventoryHolder {
}
