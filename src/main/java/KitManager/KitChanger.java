/*
 * Advances the shared Surf.kitstatus one step through a fixed cycle, announces the new kit to the
 * server and re-equips every online player. The cycle is FLEISCH, GOLD, EISEN, Supersniper,
 * Onehit, Gelb, Angler, Miner, Bäcker, Flammenbogen and back to FLEISCH, which differs from the
 * enum's declaration order. KitCountdown calls it when its timer runs out, and Kit_Change_Inv
 * calls it after rewinding the status one step. It also clears each online player's entry in
 * Surf.items, the list Effekt_Bedrock uses to hand out its surprise only once.
 */
package KitManager;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class KitChanger {
	
	// Schaltet auf das nächste Kit der festen Reihenfolge und verteilt es an alle Spieler
	@SuppressWarnings("deprecation")
	public static void changeKit(){
		// Exactly one branch runs per call, chosen by the current status; if kitstatus is null no
		// branch matches and nothing changes. Example: from Miner the Miner branch sets Bäcker.
		if(Surf.kitstatus == Kit.FLEISCH){
			// The status is written before the loop so Kits.givekit below runs with the new kit
			// already set, not the old one.
			Surf.kitstatus = Kit.GOLD;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bGold §cgesetzt!");
			// Only players online at this moment are re-equipped and hear the sound; anyone
			// joining later is not handled here.
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				// Removing the name lets this player collect another bedrock surprise in
				// Effekt_Bedrock during the new kit round.
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.GOLD){
			Surf.kitstatus = Kit.EISEN;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bEisen §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.EISEN){
			Surf.kitstatus = Kit.Supersniper;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bSuperSniper §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Supersniper){
			Surf.kitstatus = Kit.Onehit;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bOnehit §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Onehit){
			Surf.kitstatus = Kit.Gelb;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bGelb §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Gelb){
			Surf.kitstatus = Kit.Angler;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bAngler §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Angler){
			Surf.kitstatus = Kit.Miner;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bMiner §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Miner){
			Surf.kitstatus = Kit.Bäcker;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bBäcker §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Bäcker){
			Surf.kitstatus = Kit.Flammenbogen;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bFlammenbogen §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}else if(Surf.kitstatus == Kit.Flammenbogen){
			// Flammenbogen leads to FLEISCH, and the first branch turns FLEISCH back into GOLD,
			// closing the loop.
			Surf.kitstatus = Kit.FLEISCH;
			Bukkit.broadcastMessage(Surf.prefix + "§cDas §bKit§c wurde auf §bFleisch §cgesetzt!");
			for(Player all : Bukkit.getOnlinePlayers()){
				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3f, 3f);
				Kits.givekit(all);
				if(Surf.items.contains(all.getName())){
					Surf.items.remove(all.getName());
				}
			}
		}
	}

}
