/*
 * Gives a player one random item on stepping onto bedrock, then refuses further gifts until
 * KitChanger removes their name from Surf.items.
 */
package TorbeRex;

import java.util.Random;

import main.Surf;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class Effekt_Bedrock implements Listener{
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		// Tests the block beneath the destination, so it fires on every move while standing on
		// bedrock.
		if(e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.BEDROCK){
			if(!Surf.items.contains(e.getPlayer().getName())){
				e.getPlayer().sendMessage(Surf.prefix + "§eDu hast eine Überraschung erhalten!");
				Surf.items.add(e.getPlayer().getName());
				ItemStack random = null;
				Random r = new Random();
				// nextInt(4) yields 0 to 3, each case equally likely, and every value has a case,
				// so random is always set.
				int zufall = r.nextInt(4);
				switch(zufall){
				// 373 = Trank-Item, der Datenwert legt die Trankart fest
				case 0:
					random =  new ItemStack(373, 1, (short) 8233);
					break;
				case 1:
					random =  new ItemStack(373, 1, (short) 8226);
					break;
				case 2:
					random =  new ItemStack(Material.TNT);
					break;
				case 3:
					random =  new ItemStack(Material.GOLDEN_APPLE, 2);
					break;
				}
				e.getPlayer().getInventory().addItem(random);
			}else{
				e.getPlayer().sendMessage(Surf.prefix + "§cWarte noch keinen kurzen Moment!");
			}
		}
		
	}

}
