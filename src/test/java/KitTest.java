/*
 * Checks the kit rotation and the commands that change it. The countdown warns at fixed seconds,
 * switches to the next kit when it runs out, hands that kit to players and clears Surf.items.
 * /changekit opens a menu whose click sets the kit for everyone, and /nextkit switches at once.
 * Every path checked leaves the countdown at 180.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import KitManager.Kit;
import KitManager.KitCountdown;
import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class KitTest extends SurfFixture {

	@Test
	public void countdownWarnsThenRotatesTheKitCycle() {
		Surf.kitstatus = Kit.FLEISCH;
		KitCountdown.kitcounter = 180;
		Player p = join("Rota");
		// Rota is listed in Surf.items so the rotation can be seen emptying that list.
		Surf.items.add("Rota");
		// 180 * 20 = 3600 ticks run the countdown from 180 down to the change.
		Bukkit.getScheduler().tick(180 * 20);
		for (int warning : new int[] {90, 60, 30, 10, 5, 4, 3, 2, 1}) {
			assertShown(p, "§bKitwechsel§e in §b" + warning + "§e Sekunden!");
		}
		assertShown(p, "§cDas §bKit§c wurde auf §bGold §cgesetzt!");
		assertEquals(Material.GOLD_SWORD, p.getInventory().getItem(0).getType());
		assertEquals(180, KitCountdown.kitcounter);
		assertTrue(Surf.items.isEmpty());

		List<Kit> cycle = new ArrayList<>();
		// Ten more countdowns record the whole cycle of ten kits, from Gold through Fleisch and
		// back to Gold.
		for (int i = 0; i < 10; i++) {
			cycle.add(Surf.kitstatus);
			Bukkit.getScheduler().tick(180 * 20);
		}
		assertEquals(Arrays.asList(Kit.GOLD, Kit.EISEN, Kit.Supersniper, Kit.Onehit, Kit.Gelb, Kit.Angler,
				Kit.Miner, Kit.Bäcker, Kit.Flammenbogen, Kit.FLEISCH), cycle);
		assertEquals(Kit.GOLD, Surf.kitstatus);
	}

	@Test
	public void changekitMenuGivesTheChosenKitToEveryone() {
		Player admin = join("KitAdmin", "Surf.ChangeKit");
		Player other = join("KitOther");
		// An arbitrary counter value shows that the menu choice restarts the countdown at 180.
		KitCountdown.kitcounter = 42;
		command(admin, "changekit");
		assertEquals("§bWelches Kit?", admin.getOpenInventory().getTitle());
		assertNotNull(admin.getOpenInventory().getItem(9));
		// Slot 4 of the menu is Onehit, whose diamond sword carries Sharpness 100.
		InventoryClickEvent click = click(admin, 4);
		assertTrue(click.isCancelled());
		assertEquals(Kit.Onehit, Surf.kitstatus);
		assertEquals(Material.DIAMOND_SWORD, other.getInventory().getItem(0).getType());
		assertEquals(100, other.getInventory().getItem(0).getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertEquals(180, KitCountdown.kitcounter);
		assertNull(admin.getOpenInventory());
	}

	@Test
	public void kitMenuTellsTheBowsApartAndIgnoresEmptySlots() {
		Player admin = join("BowAdmin", "Surf.ChangeKit");
		command(admin, "changekit");
		// Slots 3 and 9 both stand for bow kits, Supersniper and Flammenbogen, so this checks that
		// the menu tells them apart.
		click(admin, 3);
		assertEquals(Kit.Supersniper, Surf.kitstatus);
		command(admin, "changekit");
		click(admin, 9);
		assertEquals(Kit.Flammenbogen, Surf.kitstatus);
		command(admin, "changekit");
		// Slot 12 is empty: the click is still cancelled, but the kit stays and the menu stays
		// open.
		InventoryClickEvent empty = click(admin, 12);
		assertTrue(empty.isCancelled());
		assertEquals(Kit.Flammenbogen, Surf.kitstatus);
		assertNotNull(admin.getOpenInventory());
	}

	@Test
	public void nextkitChangesNowAndRestartsTheFullCycle() {
		Surf.kitstatus = Kit.Miner;
		// From Miner the next kit is Bäcker, whose first item is a cake.
		KitCountdown.kitcounter = 37;
		Player admin = join("NextKit", "Surf.Nextkit");
		command(admin, "nextkit");
		assertEquals(Kit.Bäcker, Surf.kitstatus);
		assertEquals(Material.CAKE, admin.getInventory().getItem(0).getType());
		assertEquals(180, KitCountdown.kitcounter);

		List<String> console = new ArrayList<>();
		Bukkit.dispatchCommand(console::add, "nextkit");
		assertEquals(Arrays.asList(Surf.prefix + "§cNur Spieler können diesen Befehl nutzen!"), console);
		assertEquals(Kit.Bäcker, Surf.kitstatus);
	}

	@Test
	public void commandsWithoutPermissionAreRefused() {
		Player p = join("NoRights");
		Kit kit = Surf.kitstatus;
		command(p, "changekit");
		assertEquals(Surf.prefix + "§cTut mir leid! :3", last(p));
		assertNull(p.getOpenInventory());
		command(p, "nextkit");
		assertEquals(Surf.prefix + "§cNope! :3", last(p));
		assertEquals(kit, Surf.kitstatus);
		int shown = p.getMessages().size();
		// /setwarp without permission opens no menu and sends no message at all.
		command(p, "setwarp");
		assertNull(p.getOpenInventory());
		assertEquals(shown, p.getMessages().size());
	}
}
