/*
 * Handles right-clicks on entities to control pets. A plain click on a named living entity of a
 * pet type lets its owner ride it and refuses anyone else. A sneaking click on a living entity
 * opens the edit menu for the owner, and for any clicked player.
 */
package fr.ixveza.badblock.listeners.events;

import fr.ixveza.badblock.gui.EditPetGUI;
import fr.ixveza.badblock.pets.PetsListener;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class PlayerTryToMountEntity implements Listener
{

	@EventHandler
	public void onPlayerTryMount(PlayerInteractEntityEvent e)
	{
		// Not sneaking means a mount attempt.
		if (!(e.getPlayer().isSneaking()))
		{
			if (e.getRightClicked() instanceof Player)
			{
				return;
			}
			else
			{
				// A custom name plus a type listed by PetsListener marks the entity as a pet;
				// other entities are left alone.
				if (e.getRightClicked() instanceof LivingEntity && e.getRightClicked().getCustomName() != null
						&& PetsListener.getPetsType().contains(e.getRightClicked().getType()))
				{
					LivingEntity le = (LivingEntity) e.getRightClicked();
					if (!(PetsListener.isOwner(e.getPlayer(), le)))
					{
						// Cancelling stops the default interaction for non-owners.
						e.setCancelled(true);
						e.getPlayer().sendMessage("§cThis pet is not yours !");
					}
					else
					{
						le.setPassenger(e.getPlayer());
					}

				}
			}

		}
		else
		{

			if (e.getRightClicked() instanceof LivingEntity)
			{
				LivingEntity le = (LivingEntity) e.getRightClicked();
				// Clicked players pass this check, so sneak-clicking a player opens the edit menu.
				if (!(PetsListener.isOwner(e.getPlayer(), le)) && !(le instanceof Player))
				{
					e.getPlayer().sendMessage("§cThis pet is not yours !");
				}
				else
				{
					// The event is cancelled so the menu opening replaces the normal interaction.
					e.setCancelled(true);
					EditPetGUI epg = new EditPetGUI(e.getPlayer());
					epg.create();
					epg.show();
				}

			}
		}
	}

}
