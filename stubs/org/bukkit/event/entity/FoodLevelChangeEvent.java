// Stand-in for the Bukkit 1.8 API (not the real server): a player's food level would change.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

public class FoodLevelChangeEvent extends PlayerEvent implements Cancellable {

	private boolean cancelled;

	public FoodLevelChangeEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
