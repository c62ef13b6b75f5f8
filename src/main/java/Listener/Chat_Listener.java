/*
 * Tags each chat line with the sender's level, read from that player's stats file. Death_Listener
 * writes that file under the same plugins/Surf/Stats path with the same name-prefixed keys. The
 * file is loaded from disk on every message inside the chat event. Only the format string changes;
 * the message text itself is left as it is.
 */
package Listener;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat_Listener implements Listener{
	
	 @EventHandler
	 public void onChat(AsyncPlayerChatEvent e) {
		 Player p = e.getPlayer();
		    File statsFile = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
		    FileConfiguration statsCfg = YamlConfiguration.loadConfiguration(statsFile);
		    // A missing file or key gives 0, and 0 or any negative value matches no branch below,
		    // so the server's default chat format stays in place.
		    int Level = statsCfg.getInt(p.getName() + ".Level");
		    // The server puts the message in at %2$s, so a % in it is not read as part of the format.
		    
		 if(Level == 1){
			 e.setFormat("§7(§bLevel " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 2){
			 e.setFormat("§7(§aLevel " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 3){
			 e.setFormat("§7(§cLevel " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 4){
			 e.setFormat("§7(§7Level " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 5){
			 e.setFormat("§7(§2Level " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 6){
			 e.setFormat("§7(§3Level " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 7){
			 e.setFormat("§7(§dLevel " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 8){
			 e.setFormat("§7(§5Level " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 if(Level == 9){
			 e.setFormat("§7(§bLevel " + Level + "§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		 // From 10 up the number is not printed and a fixed label is shown instead, so level 10
		 // and level 12 look the same in chat.
		 if(Level >= 10){
			 e.setFormat("§7(§4§k1236§7) §b" + p.getDisplayName() + "§7:§r %2$s");
		 }
		  
		 }

}
