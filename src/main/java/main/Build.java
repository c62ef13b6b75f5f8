package main;

import KitManager.Kits;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Build mode lets a player past Block_Listener's map protection; registered after it, so its
 * handlers take the cancel back.
 */
public class Build implements Listener, CommandExecutor {
	
	/**
	 * Surf makes one Build as listener and one as executor, so the players in build mode are kept
	 * by name in a static list.
	 */
	public static ArrayList<String> build = new ArrayList<>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Game mode, kit and the name list all need a Player, so the console is refused.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Surf.prefix + "§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("Surf.Build")) {
			// The same command toggles. Membership in the name list decides which way it goes.
			if(build.contains(p.getName())) {
				build.remove(p.getName());
				p.setGameMode(GameMode.ADVENTURE);
				// Leaving build mode brings back adventure mode and hands out the current kit
				// again.
				Kits.givekit(p);
				p.sendMessage(Surf.prefix + "§cDu bist nun nicht mehr im §eBaumodus§c!");
			} else {
				build.add(p.getName());
				// Adventure mode can't break blocks, so build mode needs creative.
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Surf.prefix + "§aDu bist nun im §eBaumodus§a!");
			}
		} else {
			p.sendMessage(Surf.prefix + "§cNope! :3");
		}
		return true;
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(build.contains(e.getPlayer().getName())) {
			// This only clears the cancel. For players not in build mode, an earlier handler's
			// decision stands.
			e.setCancelled(false);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(build.contains(e.getPlayer().getName())) {
			e.setCancelled(false);
		}
	}

}
