/*
 * Checks the map rotation and its commands against spawns stored in plugins/Surf/Maps.yml. The
 * countdown warns at fixed seconds, moves to the next of Map1 to Map3 after 300 seconds and
 * teleports players to its spawn. /changemap picks a map from a menu and /nextmap switches at
 * once; the countdown restarts at 300 on each path checked. /setwarp with its menu stores the
 * player's position, yaw and pitch as a map spawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import MapManager.Map;
import MapManager.MapCountdown;
import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class MapTest extends SurfFixture {

	@BeforeClass
	public static void setSpawns() {
		setSpawn(0, at(1, 65, 1));
		setSpawn(1, at(2, 65, 2));
		setSpawn(2, at(3, 65, 3));
	}

	/**
	 * Read fresh from disk on each call, so the asserts see what the plugin saved.
	 */
	static FileConfiguration maps() {
		return YamlConfiguration.loadConfiguration(new File("plugins/Surf/Maps.yml"));
	}

	@Test
	public void countdownWarnsThenRotatesTheMapsAndTeleports() {
		Surf.mapstatus = Map.Map1;
		MapCountdown.mapcounter = 300;
		Player p = join("Wanderer");
		// 300 * 20 = 6000 ticks run one full map countdown.
		Bukkit.getScheduler().tick(300 * 20);
		for (int warning : new int[] {150, 120, 90, 60, 30, 10, 5, 4, 3, 2, 1}) {
			assertShown(p, "§6Mapwechsel§e in §6" + warning + "§e Sekunden!");
		}
		assertShown(p, "§cDie §4Map§c wurde auf §4Map2 §cgesetzt!");
		assertEquals(Map.Map2, Surf.mapstatus);
		assertEquals(maps().getDouble("Surf.Map2.X"), p.getLocation().getX(), 0);
		assertEquals(300, MapCountdown.mapcounter);
		Bukkit.getScheduler().tick(300 * 20);
		assertEquals(Map.Map3, Surf.mapstatus);
		Bukkit.getScheduler().tick(300 * 20);
		// After Map3 the rotation wraps to Map1, whose spawn is at x 1.
		assertEquals(Map.Map1, Surf.mapstatus);
		assertEquals(1, p.getLocation().getX(), 0);
	}

	@Test
	public void changemapMenuSwitchesAndTeleportsEveryone() {
		Surf.mapstatus = Map.Map1;
		MapCountdown.mapcounter = 17;
		Player admin = join("MapAdmin", "Surf.ChangeMap");
		Player other = join("MapOther");
		command(admin, "changemap");
		assertEquals("§bWelche Map?", admin.getOpenInventory().getTitle());
		// Slot 2 of the menu is Map3, and all online players are moved there.
		assertTrue(click(admin, 2).isCancelled());
		assertEquals(Map.Map3, Surf.mapstatus);
		assertEquals(3, other.getLocation().getX(), 0);
		assertEquals(3, admin.getLocation().getX(), 0);
		assertEquals(300, MapCountdown.mapcounter);
		assertNull(admin.getOpenInventory());

		Player refused = join("MapRefused");
		command(refused, "changemap");
		assertEquals(Surf.prefix + "§cNope! :3", last(refused));
	}

	@Test
	public void nextmapChangesNowAndRestartsTheFullCycle() {
		Surf.mapstatus = Map.Map3;
		MapCountdown.mapcounter = 77;
		Player admin = join("NextMap", "Surf.NextMap");
		command(admin, "nextmap");
		assertEquals(Map.Map1, Surf.mapstatus);
		assertEquals(1, admin.getLocation().getX(), 0);
		assertEquals(300, MapCountdown.mapcounter);
	}

	@Test
	public void setwarpStoresThePlayersPlaceAsTheMapSpawn() {
		Player admin = join("Warper", "Surf.Setwarp");
		// Fractional coordinates and a nonzero yaw and pitch show that every field is saved
		// exactly.
		admin.teleport(new Location(world, 5.5, 80, -7.25, 90f, -10f));
		command(admin, "setwarp");
		click(admin, 1);
		assertShown(admin, "§aDer Mapspawn §eMap2§a wurde erfolgreich gesetzt!");
		FileConfiguration maps = maps();
		assertEquals("world", maps.getString("Surf.Map2.World"));
		assertEquals(5.5, maps.getDouble("Surf.Map2.X"), 0);
		assertEquals(80, maps.getDouble("Surf.Map2.Y"), 0);
		assertEquals(-7.25, maps.getDouble("Surf.Map2.Z"), 0);
		assertEquals(90, maps.getDouble("Surf.Map2.Yaw"), 0);
		assertEquals(-10, maps.getDouble("Surf.Map2.Pitch"), 0);
		// Map1's spawn from the class setup is left alone.
		assertEquals(1, maps.getDouble("Surf.Map1.X"), 0);
		assertNull(admin.getOpenInventory());
	}
}
