/*
 * Holds shared static plugin state keyed by Bukkit players or entity types, read and changed
 * directly by other classes, such as ChatUtils adding and removing players in waitForName while
 * renaming.
 */
package fr.ixveza.badblock.utils;

import fr.ixveza.badblock.entity.BadPet;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class HashMaps {
	//gui
	public static HashMap<Player, Inventory> personalGui = new HashMap<>();
	public static HashMap<Player, Inventory> EditPetGui = new HashMap<>();
	public static HashMap<Player, BadPet> pets = new HashMap<>();
	public static HashMap<EntityType, BadPet> petHashMap = new HashMap<>();
	public static ArrayList<BadPet> petList = new ArrayList<>();
	public static ArrayList<EntityType> badPetsList = new ArrayList<>();
	public static ArrayList<Player> petListVisible = new ArrayList<>();
	/**
	 * Players here have been asked for a pet name and have not yet sent it.
	 */
	public static ArrayList<Player> waitForName = new ArrayList<>();
	public static HashMap<Player, HashMap<BadPet, String>> PetsCustomName = new HashMap<>();
}
