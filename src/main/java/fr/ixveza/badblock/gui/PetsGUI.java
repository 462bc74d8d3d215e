/*
 * Builds a 27-slot pet menu per player, caches it in HashMaps.personalGui and opens the cached
 * copy on later calls. Pet items are laid out in enum order. Slot 22 holds a player-specific item
 * that a repeating task refreshes, so create must run before open for a first-time player.
 */
package fr.ixveza.badblock.gui;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.entity.PetsItem;
import fr.ixveza.badblock.utils.HashMaps;
import fr.ixveza.badblock.utils.ItemUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class PetsGUI
{
	Player player;
	Inventory inventory;
	/**
	 * Next slot for a pet item; starting at 1 leaves slot 0 empty, so the enum's third value goes
	 * to slot 3.
	 */
	int pos = 1;

	public PetsGUI(Player player)
	{
		this.player = player;
	}

	public void create()
	{
		// A new inventory is made on every call, but it is only stored and filled when the player
		// has none cached.
		this.inventory = Bukkit.createInventory(null, 27, "Pets");

		if (!(HashMaps.personalGui.containsKey(player)))
		{

			for (PetsItem petsItem : PetsItem.values())
			{

				this.inventory.setItem(this.pos, petsItem.getItem());

				this.pos++;

			}
			this.inventory.setItem(22, ItemUtils.getShowPetMenu(this.player));

			HashMaps.personalGui.put(this.player, this.inventory);

			update();
		}
	}

	public void open()
	{
		if (!(HashMaps.personalGui.containsKey(player)))
		{
			player.openInventory(this.inventory);
		}
		else
		{
			Inventory inv = HashMaps.personalGui.get(player);
			// A cached null entry opens nothing.
			if (inv != null)
			{
				player.openInventory(inv);
			}

		}
	}

	private void update()
	{
		// Rewrites slot 22 every 10 ticks after a 10-tick delay, so the item built by
		// getShowPetMenu stays current while the menu is open.
		new BukkitRunnable()
		{

			@Override
			public void run()
			{
				PetsGUI.this.inventory.setItem(22, ItemUtils.getShowPetMenu(PetsGUI.this.player));

			}
		}.runTaskTimer(BadPets.getInstance(), 10, 10);
	}

}
