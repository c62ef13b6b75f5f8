/*
 * Records a map spawn point from the warp-setting menu. When a player clicks a grass item named
 * Map1, Map2 or Map3 in the inventory with the title checked below, the player's current world,
 * coordinates, yaw and pitch are written under Surf.MapN in Maps.yml. The configuration is loaded
 * once, when the listener is created, and is kept in cfg. Every click therefore edits the same
 * in-memory copy, and each successful save writes the whole file.
 */
package Listener;

import java.io.File;
import java.io.IOException;

import main.Surf;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Inventory_Listener
  implements Listener
{
  public File file = new File("plugins/Surf", "Maps.yml");
  /**
   * Loaded at construction, so a Maps.yml that is missing at that moment gives an empty
   * configuration. Edits made to the file by anything else afterwards are overwritten by the next
   * save.
   */
  public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
  @EventHandler
  public void onMap(InventoryClickEvent e) {
    Player p = (Player)e.getWhoClicked();
    if (e.getInventory().getTitle().equalsIgnoreCase("§7Setzte einen Warp")) {
      // Cancelled for every click in this menu, including empty slots and other items, so nothing
      // can be taken out of it.
      e.setCancelled(true);
      // getCurrentItem can be null, for example on a click outside the slots, so it is checked
      // before the type test.
      if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GRASS) {
        if ("§7Map1".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
          cfg.set("Surf.Map1.World", p.getWorld().getName());
          cfg.set("Surf.Map1.X", p.getLocation().getX());
          cfg.set("Surf.Map1.Y", p.getLocation().getY());
          cfg.set("Surf.Map1.Z", p.getLocation().getZ());
          cfg.set("Surf.Map1.Yaw", Double.valueOf(p.getLocation().getYaw()));
          cfg.set("Surf.Map1.Pitch", Double.valueOf(p.getLocation().getPitch()));
          try {
            // The confirmation message and closing the menu happen only after the save succeeds.
            // On an IOException the values stay set in cfg, but the player gets no feedback and
            // the menu stays open.
            cfg.save(file);
            p.sendMessage(Surf.prefix + "§aDer Mapspawn §eMap1§a wurde erfolgreich gesetzt!");
            p.closeInventory();
          } catch (IOException e1) {
            e1.printStackTrace();
          }
        } if ("§7Map2".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
          cfg.set("Surf.Map2.World", p.getWorld().getName());
          cfg.set("Surf.Map2.X", p.getLocation().getX());
          cfg.set("Surf.Map2.Y", p.getLocation().getY());
          cfg.set("Surf.Map2.Z", p.getLocation().getZ());
          cfg.set("Surf.Map2.Yaw", Double.valueOf(p.getLocation().getYaw()));
          cfg.set("Surf.Map2.Pitch", Double.valueOf(p.getLocation().getPitch()));
          try {
            cfg.save(file);
            p.sendMessage(Surf.prefix + "§aDer Mapspawn §eMap2§a wurde erfolgreich gesetzt!");
            p.closeInventory();
          } catch (IOException e1) {
            e1.printStackTrace();
          }
        } if ("§7Map3".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())) {
          cfg.set("Surf.Map3.World", p.getWorld().getName());
          cfg.set("Surf.Map3.X", p.getLocation().getX());
          cfg.set("Surf.Map3.Y", p.getLocation().getY());
          cfg.set("Surf.Map3.Z", p.getLocation().getZ());
          cfg.set("Surf.Map3.Yaw", Double.valueOf(p.getLocation().getYaw()));
          cfg.set("Surf.Map3.Pitch", Double.valueOf(p.getLocation().getPitch()));
          try {
            cfg.save(file);
            p.sendMessage(Surf.prefix + "§aDer Mapspawn §eMap3§a wurde erfolgreich gesetzt!");
            p.closeInventory();
          } catch (IOException e1) {
            e1.printStackTrace();
          }
        }
      }
    }
  }
}
