/*
 * Holds one player's pet: its owner, id, type, entity class, spawn location and the live
 * LivingEntity once one is set. spawn hands the pet to PetsListener.spawnPet. setLivingEntity must
 * be called before setCustomName or remove can find anything, because both match the world's
 * entities against ent. setCustomName renames that entity, stores the colour-translated name and
 * records it in PetsListener.petCustomName under the owner's player. getWorld comes from the spawn
 * location, so both scans look only in that world.
 */
package fr.ixveza.badblock.entity;

import fr.ixveza.badblock.listeners.events.PlayerChat;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PetPlayer;

import net.minecraft.server.v1_8_R3.EntityInsentient;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Pet {
	String customName;
	PetPlayer owner;
	int id;
	BadPet petType;
	Class<? extends EntityInsentient> custom;
	Location toSpawn;
	String name;
	LivingEntity ent;


	/**
	 * name is taken from petType.name(), so petType must not be null.
	 */
	public Pet(String customName, PetPlayer owner, int id, BadPet petType,
			Class<? extends EntityInsentient> custom, Location toSpawn, LivingEntity ent) {
		this.customName = customName; this.owner = owner; this.id = id; this.petType = petType;
		this.custom = custom; this.toSpawn = toSpawn; this.name = petType.name();
	}
	public void spawn() {
		
		PetsListener.spawnPet(this);
	}
	
	public String getCustomeName() {
		return customName;
	}
	public void setLivingEntity(LivingEntity ent) {
		this.ent = ent;
	}
	public LivingEntity getLivingEntity() {
		return ent;
	}
	/**
	 * Drops the previous name from PlayerChat.names first. It renames only an entity that already
	 * has a custom name and equals ent, and '&' colour codes are translated, e.g. "&aRex" gets the
	 * green code.
	 */
	public void setCustomName(String name) {
		PlayerChat.names.remove(customName);
		for (Entity ent : getWorld().getEntities()){
			if (ent instanceof LivingEntity) {
				LivingEntity e = (LivingEntity) ent;
				if (e.getCustomName()!=null) {
					if (e.equals(this.ent)) {
						e.setCustomName(ChatColor.translateAlternateColorCodes('&', name));
					}
				}
			}
		} 
		customName = ChatColor.translateAlternateColorCodes('&', name);
		PetsListener.petCustomName.remove(getOwner().getPlayer());
		PetsListener.petCustomName.put(getOwner().getPlayer(), customName);
	}

	public void remove() {

		for (Entity ent : getWorld().getEntities()){
			if (ent instanceof LivingEntity) {
				if (!(ent instanceof Player)) {
					LivingEntity e = (LivingEntity) ent;
					// Nothing is removed when the owner's player is null.
					if (getOwner().getPlayer()!=null) {
						if (e!=null) {
							if (e.equals(this.ent)) {
								e.remove();
							}
						}	
					}
				}	
			}
		}
		
	}
	public PetPlayer getOwner() {
		return owner;
	}
	public void setOwner(PetPlayer owner) {
		this.owner = owner;
	}
	public int getID() {
		return id;
	}
	public void setID(int id) {
		this.id = id;
	}
	public BadPet getPetType() {
		return petType;
	}
	public void setPetType(BadPet type) {
		this.petType = type;
	}
	public World getWorld() {
		return toSpawn.getWorld();
	}
	public String getName() {
		return this.name;
	}
}
