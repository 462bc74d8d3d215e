/*
 * Opens the pets menu when a player uses the pets item, and shields mobs of pet types from damage.
 */
package fr.ixveza.badblock.listeners.events;

import fr.ixveza.badblock.gui.PetsGUI;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.utils.ItemUtils;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInterract implements Listener
{

	@EventHandler
	public void onPlayerInterract(PlayerInteractEvent e)
	{
		// Items without meta are skipped before the comparison with the pets item.
		if (e.getItem() != null && e.getItem().hasItemMeta())
		{

			if (e.getItem().equals(ItemUtils.getPetsItem()))
			{
				// Cancelled first so the item's normal use does not also happen.
				e.setCancelled(true);
				PetsGUI pg = new PetsGUI(e.getPlayer());
				pg.create();
				pg.open();
			}

		}

	}

	@EventHandler
	public void damage(EntityDamageEvent e)
	{
		if (PetsListener.getPetsType().contains(e.getEntityType()))
		{
			// Living entities are protected only if they have a custom name. Non-living entities
			// of a pet type are always protected.
			if (e.getEntity() instanceof LivingEntity ? ((LivingEntity) e.getEntity()).getCustomName() != null
					: e.getEntity() != null)
			{
				e.setCancelled(true);
			}
		}
	}

}
