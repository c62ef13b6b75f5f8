/*
 * Checks the stats commands against the per-player files in plugins/Surf/Stats. /stats prints an
 * eight-line block for the sender or a named player, including the K/D ratio. /resetmystats resets
 * the sender's stats and removes them from the server. /resetstats resets another player's stats,
 * online or not, but only for the developer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class StatsCommandTest extends SurfFixture {

	/**
	 * Builds the expected block in order; the ranking position is always shown as ---.
	 */
	static List<String> statsLines(String name, int streak, int level, int kills, int deaths, String kd) {
		return Arrays.asList("§7-= §eStats von§6 " + name + " §7-=", " §3Position im Ranking§7:§e ---",
				" §3Aktuelle Killserie§7:§e " + streak, " §3Level§7:§e " + level, " §3Kills§7:§e " + kills,
				" §3Tode§7:§e " + deaths, " §3K/D§7:§e " + kd, "§7---------------------");
	}

	static List<String> lastLines(Player p, int count) {
		List<String> messages = p.getMessages();
		// A view of the last count messages; subList throws if fewer were sent.
		return messages.subList(messages.size() - count, messages.size());
	}

	@Test
	public void statsShowOwnAndOthersValuesWithKd() throws Exception {
		Player p = join("Counter");
		setStat("Counter", "Kills", 7);
		setStat("Counter", "Tode", 2);
		setStat("Counter", "Level", 3);
		command(p, "stats");
		// 7 kills over 2 deaths give a K/D of 3.5.
		assertEquals(statsLines("Counter", 0, 3, 7, 2, "3.5"), lastLines(p, 8));
		join("Fresh");
		setStat("Fresh", "Kills", 4);
		command(p, "stats Fresh");
		// With 0 deaths the K/D is the kill count itself, 4 giving 4.0, and the level shows the
		// default of 1.
		assertEquals(statsLines("Fresh", 0, 1, 4, 0, "4.0"), lastLines(p, 8));
	}

	@Test
	public void statsForUnknownOrEscapingNamesShowTheDefaults() throws Exception {
		Player p = join("Curious");
		// An existing file at plugins/Surf/x.yml is what ../x would resolve to from the Stats
		// folder.
		assertTrue(new File("plugins/Surf/x.yml").createNewFile());
		command(p, "stats Nobody");
		// An unknown name shows the defaults, with K/D written as 0.00, and no stats file is
		// created for it.
		assertEquals(statsLines("Nobody", 0, 1, 0, 0, "0.00"), lastLines(p, 8));
		assertFalse(statsFile("Nobody").exists());
		command(p, "stats ../x");
		assertEquals(statsLines("../x", 0, 1, 0, 0, "0.00"), lastLines(p, 8));
	}

	@Test
	public void resetmystatsResetsAndKicks() throws Exception {
		Player p = join("Restart");
		setStat("Restart", "Kills", 12);
		setStat("Restart", "Level", 4);
		setStat("Restart", "Tode", 3);
		command(p, "resetmystats");
		assertEquals(0, stats("Restart").getInt("Restart.Kills"));
		assertEquals(1, stats("Restart").getInt("Restart.Level"));
		assertEquals(0, stats("Restart").getInt("Restart.Tode"));
		// getPlayer returning null shows the player was kicked.
		assertNull(Bukkit.getPlayer("Restart"));
		assertTrue(last(p).contains("Deine Stats wurden §aerfolgreich §eresettet!"));
	}

	@Test
	public void resetstatsIsOnlyForTheDeveloper() throws Exception {
		Player dev = join("Sample_Dev", "Surf.ResetStats");
		Player target = join("Target");
		setStat("Target", "Kills", 5);
		setStat("Gone", "Kills", 8);
		setStat("Gone", "Level", 2);

		command(dev, "resetstats");
		// Without a name only the usage line is sent.
		assertEquals(Surf.prefix + "§cNutzte /resetstats <Name>", last(dev));
		command(dev, "resetstats Target");
		assertEquals(0, stats("Target").getInt("Target.Kills"));
		assertNull(Bukkit.getPlayer("Target"));
		assertShown(dev, "§cDie Stats von §eTarget §cwurden resettet!");
		// Gone is not online, so the reset works on the file alone and also puts the level back to
		// 1.
		command(dev, "resetstats Gone");
		assertEquals(0, stats("Gone").getInt("Gone.Kills"));
		assertEquals(1, stats("Gone").getInt("Gone.Level"));

		Player other = join("Other", "Surf.ResetStats");
		setStat("Fresh2", "Kills", 6);
		command(other, "resetstats Fresh2");
		// A second player holding the same permission is still refused.
		assertEquals(Surf.prefix + "§cGrund§7: §4Missbrauch", last(other));
		assertEquals(6, stats("Fresh2").getInt("Fresh2.Kills"));
		// The developer's name alone, taken by someone else, is not enough.
		Bukkit.quit(dev);
		Player namesake = join("Sample_Dev");
		command(namesake, "resetstats Fresh2");
		assertEquals(Surf.prefix + "§cGrund§7: §4Missbrauch", last(namesake));
		assertEquals(6, stats("Fresh2").getInt("Fresh2.Kills"));
	}
}
