// Stand-in for the Bukkit 1.8 API (not the real server): a command declared in plugin.yml; without an executor of its own the
// plugin runs it; when that returns false, the sender is shown the command's usage from plugin.yml, if it has one.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

	private final JavaPlugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, JavaPlugin owner) {
		super(name);
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Unlike the server, this skips the permission check and leaves <command> in the usage
	 * unreplaced.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = (executor != null ? executor : owner).onCommand(sender, this, label, args);
		Object usage = owner.getDescription().getCommands().get(getName()).get("usage");
		if (!success && usage != null) {
			sender.sendMessage(usage.toString());
		}
		return success;
	}
}
