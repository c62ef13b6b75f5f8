/*
 * Checks the /build toggle. A player with Surf.Build switches into creative and may then break and
 * place blocks on the otherwise protected map. Switching back restores adventure mode and hands
 * out the current kit again. A player without the permission and the console are both refused.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import KitManager.Kit;
import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.Test;

public class BuildTest extends SurfFixture {

	/**
	 * Fires a break event and reports whether it came through every listener uncancelled.
	 */
	static boolean breaks(Player p, Block block) {
		BlockBreakEvent e = new BlockBreakEvent(block, p);
		pm.callEvent(e);
		return !e.isCancelled();
	}

	static boolean places(Player p, Block block) {
		// Stone is used because a placed TNT block is let through by the map rules, which would
		// hide the protection.
		block.setType(Material.STONE);
		BlockPlaceEvent e = new BlockPlaceEvent(block, p);
		pm.callEvent(e);
		return !e.isCancelled();
	}

	@Test
	public void buildModeLetsAPermittedPlayerBreakAndPlace() {
		// Gelb is chosen so the kit handed back on leaving build mode can be recognised by the
		// sponge in slot 0.
		Surf.kitstatus = Kit.Gelb;
		Player p = join("Builder", "Surf.Build");
		Block block = world.getBlockAt(1, 60, 1);
		assertFalse(breaks(p, block));
		assertFalse(places(p, block));

		command(p, "build");
		assertEquals(GameMode.CREATIVE, p.getGameMode());
		assertTrue(last(p).startsWith(Surf.prefix));
		assertTrue(breaks(p, block));
		assertTrue(places(p, block));

		// Clearing the inventory makes the sponge check below prove the kit was given anew.
		p.getInventory().clear();
		command(p, "build");
		assertEquals(GameMode.ADVENTURE, p.getGameMode());
		assertEquals(Material.SPONGE, p.getInventory().getItem(0).getType());
		assertFalse(breaks(p, block));
		assertFalse(places(p, block));
	}

	@Test
	public void buildWithoutPermissionIsRefused() {
		Player p = join("Guest");
		command(p, "build");
		assertEquals(Surf.prefix + "§cNope! :3", last(p));
		assertEquals(GameMode.ADVENTURE, p.getGameMode());
		assertFalse(breaks(p, world.getBlockAt(2, 60, 2)));

		List<String> console = new ArrayList<>();
		Bukkit.dispatchCommand(console::add, "build");
		assertEquals(Arrays.asList(Surf.prefix + "§cNur Spieler können diesen Befehl nutzen!"), console);
	}
}
