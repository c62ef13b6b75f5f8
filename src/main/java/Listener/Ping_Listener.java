/*
 * Builds the server-list MOTD on each ping from the shared Surf.kitstatus and Surf.mapstatus,
 * mapping each enum constant to a display name. For Map2 with the Gold kit the result is "§aOnline
 * §7-§c Map2 §7-§c Gold".
 */
package Listener;

import KitManager.Kit;

import MapManager.Map;

import main.Surf;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Ping_Listener implements Listener
{
  @EventHandler
  public void onPing(ServerListPingEvent e)
  {
    // Both strings stay empty when the status matches no listed constant, which leaves that slot
    // blank between the separators.
    String map = "";
    String kit = "";
    if (Surf.kitstatus == Kit.Supersniper) {
      kit = "Supersniper";
    }
    if (Surf.kitstatus == Kit.FLEISCH) {
      kit = "Fleisch";
    }
    if (Surf.kitstatus == Kit.EISEN) {
      kit = "Eisen";
    }
    if (Surf.kitstatus == Kit.GOLD) {
      kit = "Gold";
    }
    if (Surf.kitstatus == Kit.Onehit) {
      kit = "Onehit";
    }
    if (Surf.kitstatus == Kit.Gelb) {
      kit = "Gelb";
    }
    if (Surf.kitstatus == Kit.Angler) {
      kit = "Angler";
    }
    if (Surf.kitstatus == Kit.Miner) {
      kit = "Miner";
    }
    if (Surf.kitstatus == Kit.Bäcker) {
      kit = "Bäcker";
    }
    if (Surf.kitstatus == Kit.Flammenbogen) {
      kit = "Flammenbogen";
    }
    if (Surf.mapstatus == Map.Map1) {
      map = "Map1";
    }
    if (Surf.mapstatus == Map.Map2) {
      map = "Map2";
    }
    if (Surf.mapstatus == Map.Map3) {
      map = "Map3";
    }
    e.setMotd("§aOnline §7-§c " + map + " §7-§c " + kit);
  }
}
