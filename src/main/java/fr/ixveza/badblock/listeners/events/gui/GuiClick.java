/*
 * Handles clicks in the plugin's two menus, told apart by inventory title. In "Pets", clicking a
 * PetsItem's item gives the player a new Pet of that type unless they already own the same one,
 * then closes the menu; clicking a bone while owning a pet opens the edit menu. In "Edit your
 * Pets", the rename and remove items send chat prompts through ChatUtils.
 */
package fr.ixveza.badblock.listeners.events.gui;

import fr.ixveza.badblock.entity.BadPet;
import fr.ixveza.badblock.entity.Pet;
import fr.ixveza.badblock.entity.PetsItem;
import fr.ixveza.badblock.gui.EditPetGUI;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PLi;
import fr.ixveza.badblock.player.PetPlayer;
import fr.ixveza.badblock.utils.ChatUtils;
import fr.ixveza.badblock.utils.IDUtils;
import fr.ixveza.badblock.utils.ItemUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GuiClick implements Listener
{

	@EventHandler
	public void onGuiClick(InventoryClickEvent e)
	{
		Player player = (Player) e.getWhoClicked();
		PetPlayer petPlayer = PLi.getPetPlayer(player);
		ItemStack item = e.getCurrentItem();
		if (e.getInventory().getName().equals("Pets"))
		{
			// Cancelling keeps the clicked item from being taken out of the menu.
			e.setCancelled(true);
			for (PetsItem petsItem : PetsItem.values())
			{
				if (petsItem.getItem().equals(item))
				{
					BadPet type = petsItem.getCustomType();
					if (!petPlayer.hasPet() || !petPlayer.hasSamePet(type.name()))
					{
						// A name stored earlier in PetsListener.petCustomName wins; otherwise
						// player Steve choosing BADPIG gets "Steve's §dBad Pig".
						String name = PetsListener.petCustomName.get(player) != null ? PetsListener.petCustomName.get(player)
								: player.getName() + "'s " + type.getName();
						petPlayer.setPet(new Pet(name, petPlayer, IDUtils.nextID(), type, type.getCustomClass(), player.getLocation(), null));
					}
					player.closeInventory();
				}
			}
			// Checked after the loop, whether or not a PetsItem matched; the null check covers
			// clicks on empty slots.
			if (item != null && item.getType() == Material.BONE && petPlayer.hasPet())
			{
				EditPetGUI epg = new EditPetGUI(player);
				epg.create();
				epg.show();
			}
		}
		else if (e.getInventory().getName().equals("Edit your Pets"))
		{
			e.setCancelled(true);
			if (ItemUtils.getRenameItem().equals(item))
			{
				ChatUtils.send("Rename", player);
			}
			else if (ItemUtils.getRemoveItem().equals(item) && petPlayer.hasPet())
			{
				ChatUtils.send("Remove", player, petPlayer.getPet());
			}
		}
	}

}
