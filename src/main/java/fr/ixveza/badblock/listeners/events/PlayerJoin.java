/*
 * On each join, registers the player with PLi.setPetPlayer and then gives them the item that opens
 * the pets menu.
 */
package fr.ixveza.badblock.listeners.events;

import fr.ixveza.badblock.player.PLi;
import fr.ixveza.badblock.utils.ItemUtils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener
{

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		PLi.setPetPlayer(e.getPlayer());
		e.getPlayer().getInventory().addItem(ItemUtils.getPetsItem());
	}

}
