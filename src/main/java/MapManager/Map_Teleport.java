/*
 * Teleports one player to the spawn stored for the current Surf.mapstatus, reading the world name,
 * X, Y, Z, Yaw and Pitch under Surf.Map1, Surf.Map2 or Surf.Map3 in Maps.yml. A status matching
 * none of the three leaves the player where they are.
 */
package MapManager;

import java.io.File;

import main.Surf;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Map_Teleport {

	public static void mapTeleport(Player p) {
		
		// The file is loaded again on every call, so edits to Maps.yml apply at the next teleport.
		File file = new File("plugins/Surf", "Maps.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(Surf.mapstatus == Map.Map1) {
			double x, y, z;
			float yaw, pitch;
			World w;
			w = Bukkit.getWorld(cfg.getString("Surf.Map1.World"));
			// A missing coordinate key reads as 0.
			x = cfg.getDouble("Surf.Map1.X");
			y = cfg.getDouble("Surf.Map1.Y");
			z = cfg.getDouble("Surf.Map1.Z");
			// Yaw and pitch are stored as doubles and narrowed to float for Location.
			yaw = (float) cfg.getDouble("Surf.Map1.Yaw");
			pitch = (float) cfg.getDouble("Surf.Map1.Pitch");
			p.teleport(new Location(w, x, y, z, yaw, pitch));
		}
		else if(Surf.mapstatus == Map.Map2) {
			double x, y, z;
			float yaw, pitch;
			World w;
			w = Bukkit.getWorld(cfg.getString("Surf.Map2.World"));
			x = cfg.getDouble("Surf.Map2.X");
			y = cfg.getDouble("Surf.Map2.Y");
			z = cfg.getDouble("Surf.Map2.Z");
			yaw = (float) cfg.getDouble("Surf.Map2.Yaw");
			pitch = (float) cfg.getDouble("Surf.Map2.Pitch");
			p.teleport(new Location(w, x, y, z, yaw, pitch));
		}
		else if(Surf.mapstatus == Map.Map3) {
			double x, y, z;
			float yaw, pitch;
			World w;
			w = Bukkit.getWorld(cfg.getString("Surf.Map3.World"));
			x = cfg.getDouble("Surf.Map3.X");
			y = cfg.getDouble("Surf.Map3.Y");
			z = cfg.getDouble("Surf.Map3.Z");
			yaw = (float) cfg.getDouble("Surf.Map3.Yaw");
			pitch = (float) cfg.getDouble("Surf.Map3.Pitch");
			p.teleport(new Location(w, x, y, z, yaw, pitch));
		}
		
	}
	
}
