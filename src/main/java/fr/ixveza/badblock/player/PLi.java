/*
 * Keeps one PetPlayer per Player in a static map; setPetPlayer creates one only if absent, and
 * getPetPlayer returns null for unknown players.
 */
package fr.ixveza.badblock.player;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PLi {

	private static HashMap<Player,PetPlayer> pp = new HashMap<>();
	
	public static void setPetPlayer(Player p){
		if(!pp.containsKey(p)){
			pp.put(p, new PetPlayer(p));
		}
	}
	
	public static PetPlayer getPetPlayer(Player p){
		return pp.get(p);
	}
	
	public static void removePetPlayer(Player p){
		if(pp.containsKey(p)){
			pp.remove(p);
		}
	}
	
}
