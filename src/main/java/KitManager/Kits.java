/*
 * Equips a player with the kit chosen by the shared static field Surf.kitstatus. The single method
 * first empties the player's inventory and all four armor slots. It then runs the branch whose Kit
 * constant equals kitstatus by reference (==). That branch builds each item, optionally enchants
 * it, names it through its ItemMeta and puts it in a fixed hotbar or armor slot. kitstatus is read
 * at call time, so changing it affects only later calls, and if no branch matches, the player is
 * left with an empty inventory.
 */
package KitManager;

import main.Surf;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only the static givekit entry point and keeps no state of its own.
 */
public class Kits {
	/**
	 * Each call builds fresh ItemStack objects, so no stack is shared between players who receive
	 * the same kit.
	 */
	public static void givekit(Player p){
		// Wiping comes first so nothing from an earlier kit survives; kits that fill only some
		// slots depend on this reset to leave the rest empty.
		p.getInventory().clear();
		// Armor slots are set to null explicitly rather than relying on what clear() covers, so
		// every armor slot starts empty before a kit is applied.
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		// The branches are separate if statements, not else-if; since kitstatus holds one value at
		// a time, only the branch whose constant it equals places items.
		if(Surf.kitstatus == Kit.FLEISCH){
			ItemStack meat = new ItemStack(Material.RAW_BEEF);
			// addUnsafeEnchantment skips Bukkit's checks on item type and maximum level, which
			// lets raw beef carry Sharpness 3; the checked addEnchantment would throw on this
			// item.
			meat.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 3);
			// The meta is fetched after enchanting and written back with setItemMeta because
			// getItemMeta returns a copy: edits do nothing until stored, and a copy taken before
			// the enchantments were added would erase them when set.
			ItemMeta meatMeta = meat.getItemMeta();
			// The leading § plus one character is Minecraft's formatting code that colours the
			// displayed name.
			meatMeta.setDisplayName("§cFleisch");
			meat.setItemMeta(meatMeta);
			// Player inventory slots 0 to 8 are the hotbar, so every kit's main item lands in the
			// first hotbar slot.
			p.getInventory().setItem(0, meat);
			
			ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§7Brustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
			ItemMeta leggingsMeta = leggings.getItemMeta();
			leggingsMeta.setDisplayName("§7Lederhose");
			leggings.setItemMeta(leggingsMeta);
			p.getInventory().setLeggings(leggings);
			
			ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			helmetMeta.setDisplayName("§7Goldhelm");
			helmet.setItemMeta(helmetMeta);
			p.getInventory().setHelmet(helmet);
		}
		if(Surf.kitstatus == Kit.Bäcker){
			ItemStack cake = new ItemStack(Material.CAKE);
			cake.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
			cake.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
			ItemMeta cakeMeta = cake.getItemMeta();
			cakeMeta.setDisplayName("§eKuchen");
			cake.setItemMeta(cakeMeta);
			p.getInventory().setItem(0, cake);
			
			ItemStack cookie = new ItemStack(Material.COOKIE);
			cookie.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 4);
			ItemMeta cookieMeta = cookie.getItemMeta();
			cookieMeta.setDisplayName("§eKeks");
			cookie.setItemMeta(cookieMeta);
			p.getInventory().setItem(1, cookie);
			
			// The milk bucket gets no custom name or enchantment, so it shows its default item
			// name.
			ItemStack milk = new ItemStack(Material.MILK_BUCKET);
			p.getInventory().setItem(2, milk);
			
			ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
			chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§7Brustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS);
			leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			ItemMeta leggingsMeta = leggings.getItemMeta();
			leggingsMeta.setDisplayName("§7Lederhose");
			leggings.setItemMeta(leggingsMeta);
			p.getInventory().setLeggings(leggings);
			
			ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
			helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			ItemMeta helmetMeta = helmet.getItemMeta();
			helmetMeta.setDisplayName("§7Lederhelm");
			helmet.setItemMeta(helmetMeta);
			p.getInventory().setHelmet(helmet);
			
			ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
			boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
			ItemMeta bootsMeta = boots.getItemMeta();
			bootsMeta.setDisplayName("§7Lederschuhe");
			boots.setItemMeta(bootsMeta);
			p.getInventory().setBoots(boots);
		}
		// Miner receives only a pickaxe, a chestplate and a helmet; its leggings and boots slots
		// stay empty from the reset at the top.
		if(Surf.kitstatus == Kit.Miner){
			ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
			pickaxe.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			ItemMeta pickaxeMeta = pickaxe.getItemMeta();
			pickaxeMeta.setDisplayName("§bDiamanthacke");
			pickaxe.setItemMeta(pickaxeMeta);
			p.getInventory().setItem(0, pickaxe);
			
			ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
			chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§7Brustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			helmetMeta.setDisplayName("§7Goldhelm");
			helmet.setItemMeta(helmetMeta);
			p.getInventory().setHelmet(helmet);
		}
		// Angler sets no armor at all, so all four armor slots stay empty after the reset.
		if(Surf.kitstatus == Kit.Angler){
			ItemStack sword = new ItemStack(Material.STONE_SWORD);
			ItemMeta swordMeta = sword.getItemMeta();
			swordMeta.setDisplayName("§7Schwert");
			sword.setItemMeta(swordMeta);
			p.getInventory().setItem(0, sword);
			
			
			ItemStack rod = new ItemStack(Material.FISHING_ROD);
			ItemMeta rodMeta = rod.getItemMeta();
			rodMeta.setDisplayName("§7Angel");
			rod.setItemMeta(rodMeta);
			p.getInventory().setItem(1, rod);
		}
		if(Surf.kitstatus == Kit.GOLD){
			ItemStack sword = new ItemStack(Material.GOLD_SWORD);
			ItemMeta swordMeta = sword.getItemMeta();
			swordMeta.setDisplayName("§6Goldschwert");
			sword.setItemMeta(swordMeta);
			p.getInventory().setItem(0, sword);
			
			ItemStack chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§7Brustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
			ItemMeta leggingsMeta = leggings.getItemMeta();
			leggingsMeta.setDisplayName("§7Hose");
			leggings.setItemMeta(leggingsMeta);
			p.getInventory().setLeggings(leggings);
			
			ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			helmetMeta.setDisplayName("§7Helm");
			helmet.setItemMeta(helmetMeta);
			p.getInventory().setHelmet(helmet);
			
			ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();
			bootsMeta.setDisplayName("§7Schuhe");
			boots.setItemMeta(bootsMeta);
			p.getInventory().setBoots(boots);
		}
		// Gelb's armor matches the GOLD kit piece for piece; only the weapon differs, a sponge
		// carrying Sharpness 5.
		if(Surf.kitstatus == Kit.Gelb){
			ItemStack sponge = new ItemStack(Material.SPONGE);
			sponge.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
			ItemMeta spongeMeta = sponge.getItemMeta();
			spongeMeta.setDisplayName("§eGelb");
			sponge.setItemMeta(spongeMeta);
			p.getInventory().setItem(0, sponge);
			
			ItemStack chestplate = new ItemStack(Material.GOLD_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§7Brustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack leggings = new ItemStack(Material.GOLD_LEGGINGS);
			ItemMeta leggingsMeta = leggings.getItemMeta();
			leggingsMeta.setDisplayName("§7Hose");
			leggings.setItemMeta(leggingsMeta);
			p.getInventory().setLeggings(leggings);
			
			ItemStack helmet = new ItemStack(Material.GOLD_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			helmetMeta.setDisplayName("§7Helm");
			helmet.setItemMeta(helmetMeta);
			p.getInventory().setHelmet(helmet);
			
			ItemStack boots = new ItemStack(Material.GOLD_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();
			bootsMeta.setDisplayName("§7Schuhe");
			boots.setItemMeta(bootsMeta);
			p.getInventory().setBoots(boots);
		}
		// EISEN follows the GOLD layout with iron items; its chestplate name uses a different
		// colour code from the other pieces.
		if(Surf.kitstatus == Kit.EISEN){
			ItemStack sword = new ItemStack(Material.IRON_SWORD);
			ItemMeta swordMeta = sword.getItemMeta();
			swordMeta.setDisplayName("§8Eisenschwert");
			sword.setItemMeta(swordMeta);
			p.getInventory().setItem(0, sword);
			
			ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§eBrustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
			ItemMeta leggingsMeta = leggings.getItemMeta();
			leggingsMeta.setDisplayName("§7Hose");
			leggings.setItemMeta(leggingsMeta);
			p.getInventory().setLeggings(leggings);
			
			ItemStack helmet = new ItemStack(Material.IRON_HELMET);
			ItemMeta helmetMeta = helmet.getItemMeta();
			helmetMeta.setDisplayName("§7Helm");
			helmet.setItemMeta(helmetMeta);
			p.getInventory().setHelmet(helmet);
			
			ItemStack boots = new ItemStack(Material.IRON_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();
			bootsMeta.setDisplayName("§7Schuhe");
			boots.setItemMeta(bootsMeta);
			p.getInventory().setBoots(boots);
		}
		if(Surf.kitstatus == Kit.Flammenbogen){
			ItemStack sword = new ItemStack(Material.STONE_SWORD);
			ItemMeta swordMeta = sword.getItemMeta();
			swordMeta.setDisplayName("§7Schwert");
			sword.setItemMeta(swordMeta);
			p.getInventory().setItem(0, sword);
			
			ItemStack bow = new ItemStack(Material.BOW);
			// Infinity lets the bow fire without using up arrows, but the player must still hold
			// at least one arrow, which is why a single arrow is put in slot 8.
			bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
			bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
			ItemMeta bowMeta = bow.getItemMeta();
			bowMeta.setDisplayName("§eBogen");
			bow.setItemMeta(bowMeta);
			p.getInventory().setItem(1, bow);
			
			// A count of 1 is enough because Infinity keeps the arrow from being consumed; slot 8
			// is the last hotbar slot, away from the sword and bow in slots 0 and 1.
			ItemStack arrow = new ItemStack(Material.ARROW, 1);
			p.getInventory().setItem(8, arrow);
			
			ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta chestplateMeta = chestplate.getItemMeta();
			chestplateMeta.setDisplayName("§7Brustpanzer");
			chestplate.setItemMeta(chestplateMeta);
			p.getInventory().setChestplate(chestplate);
			
			ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
			ItemMeta bootsMeta = boots.getItemMeta();
			bootsMeta.setDisplayName("§7Schuhe");
			boots.setItemMeta(bootsMeta);
			p.getInventory().setBoots(boots);
		}
		// Supersniper has no armor and no melee weapon; the hotbar holds only the bow in slot 0
		// and the arrow in slot 8.
		if(Surf.kitstatus == Kit.Supersniper){
			ItemStack bow = new ItemStack(Material.BOW);
			bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
			// Power 100 is far above the normal maximum of 5 and is only reachable through
			// addUnsafeEnchantment; the server derives arrow damage from this level.
			bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 100);
			ItemMeta bowMeta = bow.getItemMeta();
			bowMeta.setDisplayName("§aBogen");
			bow.setItemMeta(bowMeta);
			p.getInventory().setItem(0, bow);
			
			ItemStack arrow = new ItemStack(Material.ARROW, 1);
			p.getInventory().setItem(8, arrow);
		}
		// Onehit gives just one diamond sword with Sharpness 100, again only possible as an unsafe
		// enchantment, and no armor, so every other slot stays empty.
		if(Surf.kitstatus == Kit.Onehit){
			ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
			sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 100);
			ItemMeta swordMeta = sword.getItemMeta();
			swordMeta.setDisplayName("§cOnehit");
			sword.setItemMeta(swordMeta);
			p.getInventory().setItem(0, sword);
			
		}
	}

}
