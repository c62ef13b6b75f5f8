/*
 * Handles a player death by updating per-player YAML stats files and sending messages. The
 * victim's drops and death message are removed, their XP level and killstreak are set to 0, and
 * one death is added. When a player did the kill, the killer's kills and killstreak each go up by
 * one, and the streak is shown as their XP level. Streaks of exactly 5, 10 and 15 bring potion
 * effects, and set kill totals raise the stored level. A bar message and randomly chosen taunts
 * then go out, and each stats change is saved right after it is set.
 */
package Listener;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import main.Surf;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Death_Listener implements Listener{
	  
	  @EventHandler
	  public void onDeath(PlayerDeathEvent e) {
	    Player p = e.getEntity();
	    Player killer = p.getKiller();
	    
	    // Nothing falls to the ground and no death line appears in chat.
	    e.getDrops().clear();
	    e.setDeathMessage(null);
	   
	    // The XP level bar serves as the killstreak display, which is why it is cleared here and
	    // set to the killer's new streak further down.
	    p.setLevel(0);
	    
	    // Stats live in one file per player, plugins/Surf/Stats/<name>.yml, with every key
	    // prefixed by that name, such as <name>.Kills or <name>.Killstreak.
	    File file2 = new File("plugins/Surf/Stats/" + p.getName() + ".yml");
	    FileConfiguration cfg2 = YamlConfiguration.loadConfiguration(file2);
	    // The old streak has to be read before it is set to 0 below. A streak of 10 or more ends
	    // in a broadcast only when a player did the kill.
	    int ks = cfg2.getInt(p.getName() + ".Killstreak");
	    
	    if(ks >= 10 && killer != null){
	    	Bukkit.broadcastMessage(Surf.prefix + p.getDisplayName() + " §5wurde nach §c" + ks + " §5Kills von " + killer.getDisplayName() + " §5gestoppt!");
	    }
	    
	    cfg2.set(p.getName() + ".Killstreak", 0);
	    try {
	      cfg2.save(file2);
	    }
	    catch (IOException ex) {
	      // A failed save is only printed, and the handler carries on with the next steps.
	      ex.printStackTrace();
	    }
	    
	    // The victim's death adds to the ".Tode" key, the killer's kill to ".Kills" below; the
	    // milestones below run on the killer's ".Kills".
	    int tot = cfg2.getInt(p.getName() + ".Tode");
	    
	    // cfg2 still holds the reset streak in memory, so this second save writes both the reset
	    // and the new death count; a stored 7 deaths becomes 8.
	    tot++;
	    cfg2.set(p.getName() + ".Tode", tot);
	    try {
	      cfg2.save(file2);
	    }
	    catch (IOException ex) {
	      ex.printStackTrace();
	    }
	    
	    // Without a player killer, only the victim's stats change and the handler ends here.
	    if (killer != null)
	    {
	      File file = new File("plugins/Surf/Stats/" + killer.getName() + ".yml");
	      FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	      // A killer with no stats file or key starts from 0, so their first kill stores 1.
	      int kill = cfg.getInt(killer.getName() + ".Kills");
	      kill++;
	      cfg.set(killer.getName() + ".Kills", kill);
	      try
	      {
	        cfg.save(file);
	      }
	      catch (IOException ex)
	      {
	        ex.printStackTrace();
	      }
	      
	      // The streak counts kills since the killer's own last death, because the victim branch
	      // above resets it to 0 whenever that player dies.
	      int ks2 = cfg.getInt(killer.getName() + ".Killstreak");
	      
	      ks2++;
	      
	      cfg.set(killer.getName() + ".Killstreak", ks2);
	      
	      
	      // The killer's XP level now shows the streak, so 3 kills in a row show as level 3.
	      killer.setLevel(ks2);
	      
	      try
	      {
	        cfg.save(file);
	      }
	      catch (IOException ex)
	      {
	        ex.printStackTrace();
	      }
	      
	      // These tests are for exact values, so each effect fires only as the streak reaches that
	      // number; going from 5 to 6 gives nothing new. Durations are in ticks, and 100 ticks are
	      // 5 seconds.
	      if (ks2 == 5)
	      {
	    	Bukkit.broadcastMessage(Surf.prefix + killer.getDisplayName() + " §chat eine §45er Killserie - §cRAGEMODE ON!");
	        // The amplifier counts from 0, so 3 gives Strength IV.
	        killer.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 3));
	      }
	     
	      if (ks2 == 10)
	      {
		  Bukkit.broadcastMessage(Surf.prefix + killer.getDisplayName() + " §chat eine §410er Killserie§c - §cHEALMODE ON!");
	    	 // Amplifier 2 gives Regeneration III for the same 5 seconds.
	    	 killer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 2));
	      }
	      
	      if (ks2 == 15){
	    	  
			  Bukkit.broadcastMessage(Surf.prefix + killer.getDisplayName() + " §chat eine §415er Killserie§c - §3SLOWMODE ON!");
	    	 
			  // Every online player except the killer gets Slowness III for 10 ticks, which is
			  // half a second. The victim is included in that group.
			  for(Player all : Bukkit.getOnlinePlayers()){
			  if (all != killer){
			    all.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 2));
			 
		      }
	    }
	      }
	      
	      // Level rises on the total kill count, not the streak, at 5, 15, 30, 50, 100, 150, 250,
	      // 300, 500, 800 and 1000 kills. Each of these blocks adds one to .Level, so a player who
	      // started with no stored level reaches 11 at 1000 kills, and Chat_Listener shows that as
	      // its fixed label.
	      if (kill == 5)
	      {
	        // cfg already holds this kill and the new streak, so the save below writes those again
	        // together with the raised level.
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
		        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
		        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
		        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(p.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 15)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 30)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 50)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 100)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 150)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 250)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      if (kill == 300)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 500)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex){
	          ex.printStackTrace();
	        }
	        
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 800)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex){
	          ex.printStackTrace();
	        }
	        
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	      if (kill == 1000)
	      {
	        int Level = cfg.getInt(killer.getName() + ".Level");
	        
	        Level++;
	        cfg.set(killer.getName() + ".Level",
	          Level);
	        try
	        {
	          cfg.save(file);
	        }
	        catch (IOException ex)
	        {
	          ex.printStackTrace();
	        }
	        
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.sendMessage(Surf.prefix + "§eDu bist nun auf Level §6" + Level + "§e!");
	        killer.sendMessage("§5§k123456786543234567765432145676543213456776543");
	        killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 3.0F, 3.0F);
	      }
	      
	  		  // Every online player sees who killed whom on the BarAPI bar.
	  		  for(Player all : Bukkit.getOnlinePlayers()){
	  			  
	  			  BarAPI.setMessage(all, "§a" + killer.getName() + " §7>> §c" + p.getName(), 3);
	      }
	      
	  		  // Both texts start as null and are filled in by the two switches below.
	  		  String random = null;
	  		  String random2 = null;
	  		  
	  		  Random r = new Random();
	  		  
	  		  // nextInt(4) returns 0 to 3, and every value has a case, so neither text is still
	  		  // null when it is sent. The two picks are independent, so the killer's line and the
	  		  // victim's line are chosen separately.
	  		  int zufall = r.nextInt(4);
	  		  int zufall2 = r.nextInt(4);
	  		  
	  		  switch(zufall){
	  		  
	  		  case 0:
	  			  random = "§e" + p.getName() + " §awurde penetriert !";
	  			  break;
	  		  case 1:
	  			  random = "§e" + p.getName() + " §ahat wohl vergessen seine Hacks anzumachen!";
	  			  break;
	  		  case 2:
	  			  random = "§e" + p.getName() + " §aist abgeprallt!";
	  			  break;
	  		  case 3:
	  			  random = "§aDu hast §e" + p.getName() + " §azu Hackfleisch zubereitet!";
	  			  break;
	  		  }
	  		  // The killer gets a random line about the victim, followed by their new streak;
	  		  // after a third kill in a row, the second message reports a streak of 3.
	  		  killer.sendMessage(Surf.prefix + random);
	  		  
	  		  killer.sendMessage(Surf.prefix + "§eDu hast nun eine §6" + ks2 + "§6er §eKillstreak!");
	  		  
	  		  switch(zufall2){
	  		  
	  		  case 0:
	  			  random2 = "§e" + killer.getName() + " §chackt!!!111";
	  			  break;
	  		  case 1:
	  			  random2 = "§e" + killer.getName() + " §chat wohl üertrieben.";
	  			  break;
	  		  case 2:
	  			  random2 = "§e" + killer.getName() + " §cwollte doch nur seine Hacks testen.";
	  			  break;
	  		  case 3:
	  			  random2 = "§e" + killer.getName() + " §cist böse!!111elf";
	  			  break;
	  		  }
	  		  // The victim gets a random line about the killer.
	  		  p.sendMessage(Surf.prefix + random2);
	  		
	    }
	    
	  }
}
