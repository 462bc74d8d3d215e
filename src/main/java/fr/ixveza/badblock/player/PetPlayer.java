/*
 * Holds one player's current pet and a name-keyed record of the pets they have chosen. setPet
 * despawns any previous pet, spawns the new one and mirrors it into PetsListener's player-to-pet
 * map; remove only clears the reference without despawning.
 */
package fr.ixveza.badblock.player;

import fr.ixveza.badblock.entity.Pet;
import fr.ixveza.badblock.pets.PetsListener;

import java.util.HashMap;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * Class That has all the informations of the player.
 *
 */
public class PetPlayer {
	
	Player p;
	
	Pet pet;
	
	HashMap<String,Pet> sel = new HashMap<>();
	
	LivingEntity e;
	
	
	public PetPlayer(Player p){
		this.p = p;
	}
	
	
	public Player getPlayer(){
		return p;
	}
	
	/**
	 * The first pet stored under a name stays in sel; a later pet with the same name replaces only
	 * the current pet, not that entry.
	 */
	public void setPet(Pet pet){
		if(this.pet != null){
			this.pet.remove();
		}
		this.pet = pet;
		pet.spawn();
		PetsListener.pets().remove(getPlayer());
		if(!sel.containsKey(pet.getName())){
			sel.put(pet.getName(), pet);
		}
		PetsListener.pets().put(getPlayer(), pet);
	}
	
	
	public void remove(){
		pet = null;
	}
	
	public boolean hasPet(){
		if(pet != null){
			return true;
		}else{
			return false;
		}
	}
	
	public int getPetID(){
		return pet.getID();
	}
	
	/**
	 * Needs a current pet; without one the getName call fails.
	 */
	public boolean hasSamePet(String name){
		if(name.equals(pet.getName())){
			return true;
		}
		return false;
	}
	
	public Pet getPet(){
		return pet;
	}
	
	public boolean hasAlreadySelect(String forName){
		if(sel.get(forName) != null){
			return true;
		}
		return false;
	}

	public Pet getPetFrom(String name){
		return sel.get(name);
	}
	
	public boolean isOwnerOfThis(LivingEntity e){
		if(this.e != null){
			if(this.e == e){
				return true;
			}
		}
		return false;
	}
}
