/*
 * Sends pet-related chat prompts and applies the action named by a string, through three send
 * overloads that differ by their extra argument. Renaming spans two calls: "Rename" prompts the
 * player and adds them to HashMaps.waitForName, and a later "DoneForName" call with the typed name
 * removes them and sets that name on their pet. Each overload closes the player's inventory at the
 * end, whether or not an action ran.
 */
package fr.ixveza.badblock.utils;

import fr.ixveza.badblock.entity.Pet;
import fr.ixveza.badblock.player.PLi;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils {
	private static String[] methods = {"Rename", "DoneForName", "Error", "Hide", "Show", "Remove"};
	@SuppressWarnings("incomplete-switch")
	public static void send(String method, Player player) {
		for (String s : methods) {
			if (method.equalsIgnoreCase(s)) {
				switch (method) {
				case "Error":
					break;
				case "Rename":
					// The waiting-list check keeps a repeated Rename from sending the prompt twice
					// or listing the player twice.
					if (!HashMaps.waitForName.contains(player)) {
						player.sendMessage("§6§l>>§a For §e§nrename§a your §e§npets§a, §aplease type its §e§nname§a in the §e§nchat§a:");
						HashMaps.waitForName.add(player);
					}
					break;
				case "DoneForName":
					break;
				}
			}
		}
		player.closeInventory();
	}public static void send(String method, Player player, String newname) {
		for (String s : methods) {
			if (method.equalsIgnoreCase(s)) {
				switch (method) {
				case "Error":
					player.sendMessage("§6§l>>§c An error has occurred ! Please contact an administrator!");
					break;
				case "Rename":
					if (!HashMaps.waitForName.contains(player)) {
						player.sendMessage("§6§l>>§a For §e§nrename§a your §e§npets§a, §aplease type its §e§nname§a in the §e§nchat§a:");
						HashMaps.waitForName.add(player);
					}
					break;
				case "DoneForName":
					// The echo strips color codes so the name shows as plain text, while the pet
					// receives the name as typed, codes included.
					player.sendMessage("§6§l>>§a OK. So you will call §e§n"+ChatColor.stripColor(newname)+"§a.");
					HashMaps.waitForName.remove(player);
					PLi.getPetPlayer(player).getPet().setCustomName(newname);
					break;
				}
			}
		}
		player.closeInventory();
	}public static void send(String method, Player player, Pet pet) {
		for (String s : methods) {
			if (method.equalsIgnoreCase(s)) {
				switch (method) {
				case "Error":
					break;
				case "Rename":
					break;
				case "DoneForName":
					break;
				case "Remove":
					// Remove deletes both the pet entity passed in and the player's pet record
					// held by PLi.
					pet.remove();
					PLi.getPetPlayer(player).remove();
					break;
				}
			}
		}
		player.closeInventory();
	}
}
