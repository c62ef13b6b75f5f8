/*
 * Shared setup and helpers for the Surf tests. enableSurf wipes the plugins folder, creates the
 * world and enables the plugin once per class while capturing what it prints. The helpers then act
 * for the server and its players: joining with permissions, running commands, clicking menu slots,
 * moving and dying. Other helpers read or write the per-player stats YAML files the plugin keeps.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.BeforeClass;

/**
 * Enables Surf from plugin.yml once per test class (each class runs in a JVM of its own) in a
 * fresh working directory under target/, and does the server's part for the tests.
 */
public abstract class SurfFixture {

	static World world;
	static PluginManager pm;
	static String banner;

	@BeforeClass
	public static void enableSurf() throws Exception {
		// Removing the plugins folder first gives each class empty stats and map files.
		delete(new File("plugins"));
		world = Bukkit.createWorld("world");
		pm = Bukkit.getPluginManager();
		// Standard output is swapped only for the enable call and restored in finally, even if
		// enabling throws.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			pm.enablePlugin(pm.loadPlugin(SurfFixture.class.getResourceAsStream("/plugin.yml")));
		} finally {
			System.setOut(console);
		}
		banner = out.toString("UTF-8");
	}

	static void delete(File file) {
		// listFiles returns null for a plain or missing file, which ends the recursion; children
		// go first so each folder is empty when it is deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	static Player join(String name, String... permissions) {
		Player p = Bukkit.join(name, world);
		for (String permission : permissions) {
			p.addPermission(permission);
		}
		return p;
	}

	static void command(Player p, String line) {
		Bukkit.dispatchCommand(p, line);
	}

	static InventoryClickEvent click(Player p, int slot) {
		InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot);
		pm.callEvent(e);
		return e;
	}

	static Location at(double x, double y, double z) {
		return new Location(world, x, y, z);
	}

	/** Sets the spawn of map slot+1 through /setwarp and the menu, standing at the given place. */
	static void setSpawn(int slot, Location where) {
		// A throwaway admin named by slot does the work and then quits, so it is not online in the
		// tests that follow.
		Player admin = join("Admin" + slot, "Surf.Setwarp");
		admin.teleport(where);
		command(admin, "setwarp");
		click(admin, slot);
		Bukkit.quit(admin);
	}

	/** The player moves: the server puts them at the target, then fires the event. */
	static void move(Player p, Location to) {
		p.teleport(to);
		pm.callEvent(new PlayerMoveEvent(p, to));
	}

	static PlayerDeathEvent die(Player victim, Player killer) {
		// A null killer makes a death without a killer.
		victim.setKiller(killer);
		// The arrow in the drops lets a test see whether the listener cleared them.
		PlayerDeathEvent e = new PlayerDeathEvent(victim, new ArrayList<>(Arrays.asList(new ItemStack(Material.ARROW))),
				victim.getName() + " died");
		pm.callEvent(e);
		return e;
	}

	static File statsFile(String name) {
		return new File("plugins/Surf/Stats/" + name + ".yml");
	}

	static FileConfiguration stats(String name) {
		return YamlConfiguration.loadConfiguration(statsFile(name));
	}

	static void setStat(String name, String key, int value) throws IOException {
		FileConfiguration cfg = stats(name);
		// Keys are nested under the player's name, as in Name.Kills.
		cfg.set(name + "." + key, value);
		cfg.save(statsFile(name));
	}

	static String last(Player p) {
		// Throws if the player has not received any message yet.
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	static void assertShown(Player p, String text) {
		assertTrue(p.getName() + " was not shown " + text + " in " + p.getMessages(), shown(p, text));
	}

	static boolean shown(Player p, String text) {
		for (String line : p.getMessages()) {
			// Matches any substring of any line, so colour codes around the text don't matter.
			if (line.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
