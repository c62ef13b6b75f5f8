// Stand-in for the Bukkit 1.8 API (not the real server): the server's state and the calls the plugin makes on it,
// plus the host's part (createWorld, join, quit) that a test or the example uses to drive it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static final List<Player> players = new ArrayList<>();
	private static final Map<String, World> worlds = new HashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	private Bukkit() {
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/**
	 * Only an exact name matches here, case aside; the server also matches the start of a name.
	 */
	public static Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * The owner is dropped in this stub; on the server the inventory keeps it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static int broadcastMessage(String message) {
		for (Player p : players) {
			p.sendMessage(message);
		}
		return players.size();
	}

	/** Runs the command's executor with the words after the command name as its arguments. */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = pluginManager.getCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	/** Host's part: makes a world and lists it under its name. */
	public static World createWorld(String name) {
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}

	/**
	 * Host's part: brings a player online in the given world and fires PlayerJoinEvent; its join
	 * message goes to everyone.
	 */
	public static Player join(String name, World world) {
		Player player = new Player(name, new Location(world, 0.5, 64, 0.5));
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	/** Host's part: fires PlayerQuitEvent, takes the player offline, sends the quit message. */
	public static void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player);
		if (event.getQuitMessage() != null) {
			broadcastMessage(event.getQuitMessage());
		}
	}
}
