/*
 * Handles clicks in the kit selection inventory: each recognised item sets the matching kit at
 * once through KitChanger, closes the menu for the clicker and restarts KitCountdown's 180-second
 * timer.
 */
package KitManager;

import main.Surf;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Kit_Change_Inv implements Listener{
	
	// Es wird jeweils das Vorgänger-Kit gesetzt, damit changeKit() auf das gewählte Kit weiterschaltet
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onKit(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// Only inventories titled "§bWelches Kit?" are handled, compared ignoring case; clicks
		// elsewhere pass through untouched.
		if(e.getInventory().getTitle().equalsIgnoreCase("§bWelches Kit?")){
			// Cancelling the click keeps the menu items from being taken or moved.
			e.setCancelled(true);
			// With no current item there is nothing to match, so the click ends after
			// cancellation.
			if(e.getCurrentItem() == null){
				return;
			}
			// Example: raw beef sets Flammenbogen, and changeKit steps Flammenbogen to FLEISCH, so
			// beef selects the Fleisch kit.
			if(e.getCurrentItem().getType() == Material.RAW_BEEF){
				Surf.kitstatus = Kit.Flammenbogen;
				KitChanger.changeKit();
				p.closeInventory();
				// Resetting the counter gives the chosen kit a full 180 seconds before the
				// automatic change.
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.GOLD_CHESTPLATE){
				Surf.kitstatus = Kit.FLEISCH;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			
			if(e.getCurrentItem().getType() == Material.IRON_SWORD){
				Surf.kitstatus = Kit.GOLD;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			// Two items are bows, so the display name tells them apart: this one must read
			// "§aSupersniper" to select Supersniper.
			if(e.getCurrentItem().getType() == Material.BOW && "§aSupersniper".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())){
				Surf.kitstatus = Kit.EISEN;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.DIAMOND_SWORD){
				Surf.kitstatus = Kit.Supersniper;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.SPONGE){
				Surf.kitstatus = Kit.Onehit;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.FISHING_ROD){
				Surf.kitstatus = Kit.Gelb;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.DIAMOND_PICKAXE){
				Surf.kitstatus = Kit.Angler;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.CAKE){
				Surf.kitstatus = Kit.Miner;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
			if(e.getCurrentItem().getType() == Material.BOW && "§eFlammenbogen".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())){
				Surf.kitstatus = Kit.Bäcker;
				KitChanger.changeKit();
				p.closeInventory();
				KitCountdown.kitcounter = 180;
			}
		}
	}

}
