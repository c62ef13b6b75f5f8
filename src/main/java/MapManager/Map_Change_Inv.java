/*
 * Handles clicks in the inventory titled "§bWelche Map?": clicking a grass item named Map1, Map2
 * or Map3 switches to that map, closes the menu and restarts the countdown.
 */
package MapManager;

import main.Surf;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Map_Change_Inv implements Listener {

	@EventHandler
	public void onMap(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		if(e.getInventory().getTitle().equalsIgnoreCase("§bWelche Map?")) {
			// Every click in this menu is cancelled, so its items can't be taken or moved.
			e.setCancelled(true);
			if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GRASS) {
				// The status is set to the map before the chosen one, so changeMap() advances to the chosen map
				if("§7Map1".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
					Surf.mapstatus = Map.Map3;
					MapChanger.changeMap();
					p.closeInventory();
					// Resetting after the switch gives the newly chosen map a full 300 seconds
					// before automatic rotation.
					MapCountdown.mapcounter = 300;
				}
				if("§7Map2".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
					Surf.mapstatus = Map.Map1;
					MapChanger.changeMap();
					p.closeInventory();
					MapCountdown.mapcounter = 300;
				}
				if("§7Map3".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
					Surf.mapstatus = Map.Map2;
					MapChanger.changeMap();
					p.closeInventory();
					MapCountdown.mapcounter = 300;
				}
			}
		}
		
	}
	
}
