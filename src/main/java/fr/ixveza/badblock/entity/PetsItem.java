/*
 * Pairs each BadPet with the item that represents it, and getItem labels that item with the pet's
 * name.
 */
package fr.ixveza.badblock.entity;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum PetsItem {
	BADPIG(BadPet.BADPIG, new ItemStack(Material.SADDLE, 1, (short) 0)),
	/**
	 * The colour is drawn once, when the enum loads, from 0 to 14, so it stays fixed until
	 * restart.
	 */
	NYAN_SHEEP(BadPet.NYAN_SHEEP, new ItemStack(Material.STAINED_GLASS, 1, (byte) new Random().nextInt(15))),
	BADSPIDER(BadPet.BADSPIDER, new ItemStack(Material.WEB, 1, (short) 0)),
	;

	private BadPet type;
	private ItemStack item;

	PetsItem(BadPet type, ItemStack item) {
		this.type = type; this.item = item;
	}

	public BadPet getCustomType() {
		return type;
	}

	/**
	 * Renames and returns the enum's own stack, not a copy.
	 */
	public ItemStack getItem() {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(type.getName());
		item.setItemMeta(meta);
		return item;
	}
}
