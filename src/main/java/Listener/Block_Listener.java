package Listener;

import org.bukkit.Material;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * Keeps the map fixed: no block can be broken, only TNT can be placed, and explosions leave all
 * blocks in place.
 */
public class Block_Listener implements Listener{
	
	  @EventHandler
	  public void onBreak(BlockBreakEvent e) {
	    e.setCancelled(true);
	  }
	  
	@EventHandler
  public void onPlace(BlockPlaceEvent e) {
    Material block = e.getBlock().getType();
    // TNT is never left as a block; it becomes primed TNT on the spot, and the other block types
    // are refused. The server itself takes the placed TNT out of the inventory.
    if (block.equals(Material.TNT)) {
      e.setCancelled(false);
      // Sets the placed block to air (type id 0) so only the spawned entity remains.
      e.getBlock().setTypeId(0);
      TNTPrimed primedTNT = e.getBlock().getWorld().spawn(e.getBlock().getLocation(), TNTPrimed.class);
      // 40 ticks is two seconds at the normal 20 ticks per second.
      primedTNT.setFuseTicks(40);
    }
    else {
      e.setCancelled(true);
    }
  }
	
	 @EventHandler
	  public void onExplode(EntityExplodeEvent e) {
	    // Emptying the block list lets the explosion still deal damage while destroying no blocks.
	    e.blockList().clear();
	  }


}
