// Stand-in for the Bukkit 1.8 API (not the real server): a plugin whose description is the plugin.yml beside its classes.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin, CommandExecutor {

	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public PluginDescriptionFile getDescription() {
		if (description == null) {
			description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		}
		return description;
	}

	/** The command declared in plugin.yml under that name, else null. */
	public PluginCommand getCommand(String name) {
		String key = name.toLowerCase();
		// Aliases aren't matched here, unlike Bukkit, which also finds a command by alias.
		if (!getDescription().getCommands().containsKey(key)) {
			return null;
		}
		PluginCommand command = commands.get(key);
		if (command == null) {
			command = new PluginCommand(key, this);
			commands.put(key, command);
		}
		return command;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
