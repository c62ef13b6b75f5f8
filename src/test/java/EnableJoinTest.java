/*
 * Checks what enabling and joining do. On enable it covers the startup banner on the console, the
 * starting map and kit, and both countdowns ticking. On join it covers the reset killstreak, the
 * welcome lines, adventure mode with full health and food, the Map1 spawn, the current kit and the
 * sidebar. A fresh player gets default stats, and two particular names get their display names
 * replaced.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import KitManager.Kit;
import KitManager.KitCountdown;
import MapManager.Map;
import MapManager.MapCountdown;
import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.Test;

public class EnableJoinTest extends SurfFixture {

	@Test
	public void enableStartsMapKitAndBothCountdowns() {
		assertTrue(banner, banner.contains("Surf by [SampleAuthor, Devname]"));
		assertTrue(banner, banner.contains("Version: Alpha 1.0"));
		assertEquals(Map.Map1, Surf.mapstatus);
		assertEquals(Kit.FLEISCH, Surf.kitstatus);
		int kit = KitCountdown.kitcounter, map = MapCountdown.mapcounter;
		// 40 ticks are two seconds, so each counter has dropped by 2.
		Bukkit.getScheduler().tick(40);
		assertEquals(kit - 2, KitCountdown.kitcounter);
		assertEquals(map - 2, MapCountdown.mapcounter);
	}

	@Test
	public void joinSetsUpStatsSpawnKitAndSidebar() throws Exception {
		setSpawn(0, at(10.5, 70, -3.5));
		Player watcher = join("Watcher");
		// Stats written before the join show that joining zeroes only the killstreak and keeps the
		// kills.
		setStat("Alex", "Killstreak", 7);
		setStat("Alex", "Kills", 4);
		Player p = join("Alex");

		// The server's default join message must not appear.
		assertFalse(shown(watcher, "joined the game"));
		assertEquals(0, stats("Alex").getInt("Alex.Killstreak"));
		assertEquals(4, stats("Alex").getInt("Alex.Kills"));
		assertShown(p, "Surf by: SampleAuthor[Devname]");
		assertShown(p, "§eAktuelle Map§7: §bMap1");
		assertShown(p, "§eAktuelles Kit§7: §bFleisch");
		assertEquals(GameMode.ADVENTURE, p.getGameMode());
		// 20 is full health and a full food bar.
		assertEquals(20.0, p.getHealth(), 0);
		assertEquals(20, p.getFoodLevel());
		assertEquals(10.5, p.getLocation().getX(), 0);
		assertEquals(70, p.getLocation().getY(), 0);
		assertEquals(Material.RAW_BEEF, p.getInventory().getItem(0).getType());
		Objective sidebar = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals("   §3Surf", sidebar.getDisplayName());
		// Scores are only read after a second of ticks, once the sidebar has been redrawn with
		// live values.
		Bukkit.getScheduler().tick(20);
		sidebar = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		assertEquals(4, sidebar.getScore(Bukkit.getOfflinePlayer("§eKills§7:    ")).getScore());
		assertEquals(KitCountdown.kitcounter, sidebar.getScore(Bukkit.getOfflinePlayer("§6Kit Wechsel§7:")).getScore());
		// the sidebar is drawn by the kit countdown, just before the map countdown counts down
		assertEquals(MapCountdown.mapcounter + 1, sidebar.getScore(Bukkit.getOfflinePlayer("§6Map Wechsel§7:")).getScore());
	}

	@Test
	public void newPlayerGetsDefaultStatsAndNamedPlayersTheirNames() {
		Player dev = join("Sample_Dev");
		Player author = join("SampleAuthor");
		assertEquals(1, stats("Sample_Dev").getInt("Sample_Dev.Level"));
		// Only the presence of the deaths entry is checked, not its value.
		assertNotNull(stats("Sample_Dev").get("Sample_Dev.Tode"));
		assertEquals(0, stats("Sample_Dev").getInt("Sample_Dev.Kills"));
		assertEquals("§4§l[DEV]§bDevname", dev.getDisplayName());
		assertEquals("§4§l[DEV]§bDevname", dev.getPlayerListName());
		assertEquals("Missgeburt", author.getDisplayName());
	}
}
