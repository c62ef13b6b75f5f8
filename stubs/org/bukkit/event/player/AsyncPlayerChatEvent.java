// Stand-in for the Bukkit 1.8 API (not the real server): a chat line; the format places the name (%1$s) and the message (%2$s).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Can't be cancelled here, unlike on the server.
 */
public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	/** A format that String.format can't read throws IllegalFormatException here, as on the server. */
	public void setFormat(String format) {
		String.format(format, getPlayer().getDisplayName(), message);
		this.format = format;
	}
}
