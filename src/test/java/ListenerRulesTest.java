/*
 * Checks the plugin's event rules. Chat lines carry the speaker's level, and the server list shows
 * the current map and kit. Maps cannot be broken or built on, except that placed TNT turns into
 * primed TNT. Players lose no items, food or fall health, and standing on bedrock gives one
 * surprise item per kit. Water sends the player back to the map spawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import KitManager.Kit;
import KitManager.KitChanger;
import MapManager.Map;
import main.Surf;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ListenerRulesTest extends SurfFixture {

	/**
	 * Calls the event through every listener and reads the cancel flag; only cancellable events
	 * may be passed in.
	 */
	static boolean cancelled(Event e) {
		pm.callEvent(e);
		return ((Cancellable) e).isCancelled();
	}

	/** The line the server delivers: the format with the name at %1$s and the message at %2$s. */
	static String chat(Player p, String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, message);
		pm.callEvent(e);
		return String.format(e.getFormat(), p.getDisplayName(), e.getMessage());
	}

	@Test
	public void chatCarriesTheLevelColouredByLevel() throws Exception {
		Player p = join("Talker");
		assertEquals("§7(§bLevel 1§7) §bTalker§7:§r hi", chat(p, "hi"));
		// A % in the message must come out unchanged, which holds only while the message stays an
		// argument rather than part of the format.
		assertEquals("§7(§bLevel 1§7) §bTalker§7:§r nur 50%", chat(p, "nur 50%"));
		setStat("Talker", "Level", 10);
		assertEquals("§7(§4§k1236§7) §bTalker§7:§r hi", chat(p, "hi"));
		// Level 0 leaves the server's default format untouched.
		setStat("Talker", "Level", 0);
		assertEquals("<Talker> hi", chat(p, "hi"));
	}

	@Test
	public void motdNamesEveryMapAndKit() {
		// Indexed by Kit ordinal, so this order must follow the enum's declaration order.
		String[] kits = {"Eisen", "Gold", "Supersniper", "Onehit", "Gelb", "Angler", "Miner", "Bäcker", "Flammenbogen", "Fleisch"};
		for (Map map : Map.values()) {
			for (Kit kit : Kit.values()) {
				Surf.mapstatus = map;
				Surf.kitstatus = kit;
				ServerListPingEvent e = new ServerListPingEvent("A Minecraft Server");
				pm.callEvent(e);
				assertEquals("§aOnline §7-§c " + map + " §7-§c " + kits[kit.ordinal()], e.getMotd());
			}
		}
	}

	@Test
	public void mapsCannotBeBrokenAndOnlyTntIsPlacedAsPrimedTnt() {
		Player p = join("Griefer");
		Block block = world.getBlockAt(0, 60, 0);
		assertTrue(cancelled(new BlockBreakEvent(block, p)));
		block.setType(Material.STONE);
		assertTrue(cancelled(new BlockPlaceEvent(block, p)));

		p.getInventory().setItem(5, new ItemStack(Material.TNT, 2));
		block.setType(Material.TNT);
		// TNT placement is allowed, but the block becomes air and one primed TNT entity appears
		// with a 40-tick fuse, two seconds.
		assertFalse(cancelled(new BlockPlaceEvent(block, p)));
		assertEquals(Material.AIR, block.getType());
		// The server takes the placed TNT out of the stack itself; the plugin leaves it be.
		assertEquals(2, p.getInventory().getItem(5).getAmount());
		List<Entity> entities = world.getEntities();
		assertEquals(1, entities.size());
		assertEquals(40, ((TNTPrimed) entities.get(0)).getFuseTicks());

		// The list is mutable so the listener can empty it, which means no blocks are destroyed.
		EntityExplodeEvent explosion = new EntityExplodeEvent(new ArrayList<>(Arrays.asList(block)));
		pm.callEvent(explosion);
		assertTrue(explosion.blockList().isEmpty());
	}

	@Test
	public void playersKeepItemsAndFoodAndTakeNoFallDamage() {
		Player p = join("Runner");
		assertTrue(cancelled(new PlayerDropItemEvent(p)));
		assertTrue(cancelled(new PlayerPickupItemEvent(p)));
		assertTrue(cancelled(new FoodLevelChangeEvent(p)));
		assertTrue(cancelled(new EntityDamageEvent(p, DamageCause.FALL)));
		assertFalse(cancelled(new EntityDamageEvent(p, DamageCause.ENTITY_ATTACK)));
		// Fall damage is cancelled for players only; a primed TNT taking fall damage is left
		// alone.
		assertFalse(cancelled(new EntityDamageEvent(new TNTPrimed(), DamageCause.FALL)));
	}

	@Test
	public void bedrockGivesOneSurpriseUntilTheNextKit() {
		// The bedrock sits one block below the player's feet at y 64.
		world.getBlockAt(20, 63, 20).setType(Material.BEDROCK);
		Player p = join("Lucky");
		p.getInventory().clear();
		move(p, at(20.5, 64, 20.5));
		assertEquals(Surf.prefix + "§eDu hast eine Überraschung erhalten!", last(p));
		ItemStack surprise = p.getInventory().getItem(0);
		// The surprise is one of three things: a potion with either of two data values, TNT, or
		// two golden apples.
		assertTrue(surprise.getType() == Material.POTION && (surprise.getDurability() == 8233 || surprise.getDurability() == 8226)
				|| surprise.getType() == Material.TNT
				|| surprise.getType() == Material.GOLDEN_APPLE && surprise.getAmount() == 2);
		move(p, at(20.5, 64, 20.5));
		// A second step on the bedrock before a kit change is refused.
		assertEquals(Surf.prefix + "§cWarte noch keinen kurzen Moment!", last(p));
		// A kit change makes the surprise available to the player again.
		KitChanger.changeKit();
		p.getInventory().clear();
		move(p, at(20.5, 64, 20.5));
		assertEquals(Surf.prefix + "§eDu hast eine Überraschung erhalten!", last(p));
		assertTrue(p.getInventory().getItem(0) != null);
	}

	@Test
	public void waterSendsThePlayerBackToTheMapSpawn() {
		setSpawn(0, at(7.5, 70, 7.5));
		Surf.mapstatus = Map.Map1;
		world.getBlockAt(30, 64, 30).setType(Material.STATIONARY_WATER);
		world.getBlockAt(31, 64, 30).setType(Material.WATER);
		world.getBlockAt(32, 64, 30).setType(Material.GRASS);
		Player p = join("Swimmer");
		// x 30 is still water and x 31 flowing water; both teleport the player back to the spawn
		// at x 7.5, y 70.
		for (int x = 30; x <= 31; x++) {
			move(p, at(x + 0.5, 64, 30.5));
			assertEquals(7.5, p.getLocation().getX(), 0);
			assertEquals(70, p.getLocation().getY(), 0);
			assertTrue(last(p).startsWith(Surf.prefix));
		}
		int seen = p.getMessages().size();
		// Grass at x 32 leaves the player where they stepped and sends nothing.
		move(p, at(32.5, 64, 30.5));
		assertEquals(32.5, p.getLocation().getX(), 0);
		assertEquals(seen, p.getMessages().size());
	}
}
