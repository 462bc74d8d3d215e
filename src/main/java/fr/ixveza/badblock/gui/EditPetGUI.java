/*
 * Builds a nine-slot inventory holding a rename item and a remove item for one player and caches
 * it in HashMaps.EditPetGui, so a player's menu is built only once. show opens the cached
 * inventory when one exists and otherwise this instance's own field, so create is expected to run
 * before show.
 */
package fr.ixveza.badblock.gui;

import fr.ixveza.badblock.utils.HashMaps;
import fr.ixveza.badblock.utils.ItemUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class EditPetGUI
{

	Player player;
	Inventory inventory;

	public EditPetGUI(Player player)
	{
		this.player = player;
	}

	public void create()
	{
		if (!(HashMaps.EditPetGui.containsKey(player)))
		{
			// addItem fills the first empty slots, so rename lands in slot 0 and remove in slot 1.
			this.inventory = Bukkit.createInventory(null, 9, "Edit your Pets");
			this.inventory.addItem(ItemUtils.getRenameItem());
			this.inventory.addItem(ItemUtils.getRemoveItem());

			HashMaps.EditPetGui.put(player, inventory);

		}
	}

	public void show()
	{
		if (!(HashMaps.EditPetGui.containsKey(player)))
		{
			player.openInventory(inventory);
		}
		else
		{

			player.openInventory(HashMaps.EditPetGui.get(player));
		}
	}

}
