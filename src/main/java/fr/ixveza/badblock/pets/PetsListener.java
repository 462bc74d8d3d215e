/*
 * Tracks pets per player in shared static maps, checks whether an entity is a player's pet, and
 * spawns a pet's entity; spawnPet matches the pet's name against BadPet constant names, binds the
 * new entity to the pet, then spawns it at its owner.
 */
package fr.ixveza.badblock.pets;

import fr.ixveza.badblock.entity.BadPet;
import fr.ixveza.badblock.entity.BadPig;
import fr.ixveza.badblock.entity.BadSheep;
import fr.ixveza.badblock.entity.BadSpider;
import fr.ixveza.badblock.entity.Pet;
import fr.ixveza.badblock.player.PLi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class PetsListener{

	private static HashMap<Player,Pet> pets = new HashMap<>();
	
	
	public static void remove(Pet pet){
		pet.remove();
	}
	
	/**
	 * Returns the live static map itself, so callers' changes affect every other user.
	 */
	public static HashMap<Player,Pet> pets(){
		return pets;
	}
	
	public static List<EntityType> getPetsType(){
		return Arrays.asList(EntityType.SHEEP,EntityType.SPIDER,EntityType.PIG);
	}
	
	/**
	 * True only when the player's current pet, found through PLi, has this exact living entity.
	 */
	public static boolean isOwner(Player player,LivingEntity le){
		if(PLi.getPetPlayer(player).getPet() != null){
			if(le.equals(PLi.getPetPlayer(player).getPet().getLivingEntity())){
				return true;
			}
		}
		return false;
	}
	
	public static HashMap<Player,String> petCustomName = new HashMap<>();
	
	/**
	 * A name matching no listed BadPet constant spawns nothing and leaves the living entity
	 * unchanged.
	 */
	public static void spawnPet(Pet pet){
		if(pet.getName().equals(BadPet.BADPIG.name())){
			BadPig p = new BadPig(pet.getWorld());
			pet.setLivingEntity((LivingEntity) p.getBukkitEntity());
			p.spawn(pet.getOwner().getPlayer());
		}else if(pet.getName().equals(BadPet.BADSPIDER.name())){
			BadSpider p = new BadSpider(pet.getWorld());
			pet.setLivingEntity((LivingEntity) p.getBukkitEntity());
			p.spawn(pet.getOwner().getPlayer());
		}else if(pet.getName().equals(BadPet.NYAN_SHEEP.name())){
			BadSheep p = new BadSheep(pet.getWorld());
			pet.setLivingEntity((LivingEntity) p.getBukkitEntity());
			p.spawn(pet.getOwner().getPlayer());
		}
	}
}
