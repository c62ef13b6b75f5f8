// Stand-in for the Bukkit 1.8 API (not the real server): an online player; it keeps the chat lines it was sent, in order,
// and what its client would show (inventory, open menu, scoreboard, level, health).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {

	private final String name;
	private String displayName;
	private String playerListName;
	private final List<String> messages = new ArrayList<>();
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> potionEffects = new HashMap<>();
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;
	private int fireTicks;
	private int level;
	private float exp;
	private Player killer;
	private Scoreboard scoreboard;

	public Player(String name, Location location) {
		this.name = name;
		this.displayName = name;
		this.playerListName = name;
		teleport(location);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** Host's part: every chat line the player was sent, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	/**
	 * Only permissions granted through addPermission count here; on the server, operator status
	 * and a plugin's declared defaults can grant them too.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/** Host's part: grants a permission. */
	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * Null when no menu is open; Bukkit returns an InventoryView, the player's own view when
	 * nothing else is open.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void kickPlayer(String message) {
		sendMessage(message);
		Bukkit.quit(this);
	}

	/**
	 * Does nothing here; the server plays the sound to this player.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is stored here; Bukkit throws IllegalArgumentException outside zero to the maximum
	 * health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		potionEffects.put(effect.getType(), effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return potionEffects.containsKey(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		potionEffects.remove(type);
	}

	public Player getKiller() {
		return killer;
	}

	/** Host's part: the player who dealt the last blow. */
	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
