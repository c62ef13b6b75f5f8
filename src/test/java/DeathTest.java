/*
 * Checks how a death changes kills, deaths, killstreak and level in the stats files, what killer,
 * victim and bystanders are shown, and which streak rewards are given. A death with a killer is
 * scored for both sides. A death without a killer only counts the death and resets the victim's
 * streak. The respawn case follows the scheduler tick by tick.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import KitManager.Kit;
import MapManager.Map;
import main.Surf;
import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class DeathTest extends SurfFixture {

	@Test
	public void killCountsForKillerAndVictimAndIsShown() {
		Player killer = join("Hunter");
		Player victim = join("Prey");
		Player watcher = join("Onlooker");
		victim.setLevel(3);
		PlayerDeathEvent death = die(victim, killer);
		// The arrow that die put into the drops must be gone, and no death message is broadcast.
		assertTrue(death.getDrops().isEmpty());
		assertNull(death.getDeathMessage());
		assertEquals(1, stats("Hunter").getInt("Hunter.Kills"));
		assertEquals(0, stats("Hunter").getInt("Hunter.Tode"));
		assertEquals(1, stats("Prey").getInt("Prey.Tode"));
		assertEquals(0, stats("Prey").getInt("Prey.Kills"));
		assertEquals(1, stats("Hunter").getInt("Hunter.Killstreak"));
		assertEquals(1, killer.getLevel());
		assertEquals(0, victim.getLevel());
		assertEquals("§aHunter §7>> §cPrey", BarAPI.getMessage(watcher));
		assertShown(killer, "§eDu hast nun eine §61§6er §eKillstreak!");
		assertTrue(last(victim).startsWith(Surf.prefix + "§eHunter "));
		// 60 ticks, three seconds, are enough for the boss bar line to be cleared again.
		Bukkit.getScheduler().tick(60);
		assertNull(BarAPI.getMessage(watcher));
		command(killer, "stats");
		assertShown(killer, " §3Kills§7:§e 1");
		command(victim, "stats");
		assertShown(victim, " §3Tode§7:§e 1");
	}

	@Test
	public void levelsGoUpAtKillMilestones() throws Exception {
		Player killer = join("Climber");
		Player victim = join("Ladder");
		// With 48 kills the next kill makes 49 and leaves level 3, and the one after reaches 50
		// and level 4. From 99 the next kill reaches 100 and level 5.
		setStat("Climber", "Level", 3);
		setStat("Climber", "Kills", 48);
		die(victim, killer);
		assertEquals(3, stats("Climber").getInt("Climber.Level"));
		die(victim, killer);
		assertEquals(4, stats("Climber").getInt("Climber.Level"));
		assertShown(killer, "§eDu bist nun auf Level §64§e!");
		setStat("Climber", "Kills", 99);
		die(victim, killer);
		assertEquals(5, stats("Climber").getInt("Climber.Level"));
	}

	@Test
	public void streaksOfFiveTenAndFifteenGiveRewards() throws Exception {
		Player killer = join("Streaker");
		Player victim = join("Target");
		// A stored streak of 4 becomes 5 with this kill, the first reward step; 9 and 14 likewise
		// reach 10 and 15.
		setStat("Streaker", "Killstreak", 4);
		die(victim, killer);
		assertTrue(killer.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE));
		assertShown(victim, "§45er Killserie - §cRAGEMODE ON!");
		setStat("Streaker", "Killstreak", 9);
		die(victim, killer);
		assertTrue(killer.hasPotionEffect(PotionEffectType.REGENERATION));
		setStat("Streaker", "Killstreak", 14);
		die(victim, killer);
		// At 15 the slowness lands on the victim, not on the killer.
		assertTrue(victim.hasPotionEffect(PotionEffectType.SLOW));
		assertFalse(killer.hasPotionEffect(PotionEffectType.SLOW));
	}

	@Test
	public void deathWithoutKillerResetsTheStreakSilently() throws Exception {
		Player victim = join("Faller");
		Player watcher = join("Calm");
		setStat("Faller", "Killstreak", 12);
		// Message counts are taken before the death so the asserts can prove that nothing at all
		// was sent.
		int seen = watcher.getMessages().size(), own = victim.getMessages().size();
		die(victim, null);
		assertEquals(0, stats("Faller").getInt("Faller.Killstreak"));
		assertEquals(1, stats("Faller").getInt("Faller.Tode"));
		assertEquals(seen, watcher.getMessages().size());
		assertEquals(own, victim.getMessages().size());
		assertNull(BarAPI.getMessage(watcher));
	}

	@Test
	public void longStreaksEndedByAKillerOrByQuittingAreAnnounced() throws Exception {
		Player killer = join("Stopper");
		Player victim = join("Champion");
		Player watcher = join("Crowd");
		setStat("Champion", "Killstreak", 10);
		die(victim, killer);
		assertShown(watcher, "Champion §5wurde nach §c10 §5Kills von Stopper §5gestoppt!");

		Player leaver = join("Leaver");
		setStat("Leaver", "Killstreak", 11);
		// Quitting with a streak of 11 counts as ending it oneself, and the usual leave message is
		// not shown.
		Bukkit.quit(leaver);
		assertShown(watcher, "Leaver §5hat seine §e11§eer §5Killstreak selber gestoppt!");
		assertFalse(shown(watcher, "left the game"));
	}

	@Test
	public void respawnTwoTicksLaterAtSpawnWithKit() {
		setSpawn(0, at(4, 66, 4));
		Surf.mapstatus = Map.Map1;
		Surf.kitstatus = Kit.Angler;
		Player p = join("Phoenix");
		p.teleport(at(50, 10, 50));
		p.getInventory().clear();
		pm.callEvent(new PlayerRespawnEvent(p));
		// After one tick the player is still where they died; the teleport and the kit follow on
		// the second tick.
		Bukkit.getScheduler().tick(1);
		assertEquals(50, p.getLocation().getX(), 0);
		Bukkit.getScheduler().tick(1);
		assertEquals(4, p.getLocation().getX(), 0);
		// Angler's fishing rod in slot 1 shows the kit was given again after the inventory was
		// cleared.
		assertEquals(Material.FISHING_ROD, p.getInventory().getItem(1).getType());
	}
}
