/*
 * Builds the menu items of the pet GUI: each getter creates a fresh one-item stack, sets a display
 * name with section-sign color codes, and returns it. The three ink-sack items differ by damage
 * value and name.
 */
package fr.ixveza.badblock.utils;

import fr.ixveza.badblock.player.PLi;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {
	@SuppressWarnings("deprecation")
	public static ItemStack getRenameItem() {
		ItemStack i = new ItemStack(Material.NAME_TAG);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§aRename Pets");
		// Edits to the meta only reach the stack once it is set back with setItemMeta.
		i.setItemMeta(im);
		return i;
	}public static ItemStack getPetsItem() {
		ItemStack i = new ItemStack(Material.ENDER_CHEST);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§a§lPets");
		i.setItemMeta(im);
		return i;
	}public static ItemStack getHideItem() {
		ItemStack i = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§cHide your pet");
		i.setItemMeta(im);
		return i;
	}public static ItemStack getRemoveItem() {
		ItemStack i = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§cDelete your pet");
		i.setItemMeta(im);
		return i;
	}public static ItemStack getShowItem() {
		ItemStack i = new ItemStack(Material.INK_SACK, 1, (short) 8);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName("§aShow your pet");
		i.setItemMeta(im);
		return i;
	}public static ItemStack getShowPetMenu(Player p) {
		ItemStack i = new ItemStack(Material.BONE);
		ItemMeta im = i.getItemMeta();
		// The label depends on the player: with no PLi record, or a record without a pet, it says
		// there is no pet; the null test comes first so hasPet is never called on null.
		im.setDisplayName((PLi.getPetPlayer(p) == null || !PLi.getPetPlayer(p).hasPet()) ? "§cYou don't have a pet" : "§aShow the pets menu");
		i.setItemMeta(im);
		return i;
	}
}
