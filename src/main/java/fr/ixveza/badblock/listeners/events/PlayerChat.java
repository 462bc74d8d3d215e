/*
 * Captures chat from players waiting to name a familiar. It rejects names already taken and
 * records accepted names in a shared static list.
 */
package fr.ixveza.badblock.listeners.events;

import fr.ixveza.badblock.utils.ChatUtils;
import fr.ixveza.badblock.utils.HashMaps;

import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener
{

	/**
	 * Holds the names accepted from all players. Matching is exact and case-sensitive.
	 */
	public static ArrayList<String> names = new ArrayList<>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e)
	{
		if ((HashMaps.waitForName.contains(e.getPlayer())))
		{
			String name = e.getMessage();
			if ((names.contains(name)))
			{
				e.getPlayer().sendMessage("§6§l>>§c This name already exists for another familiar. Select another:");
				ChatUtils.send("Rename", e.getPlayer());
			}
			else
			{
				ChatUtils.send("DoneForName", e.getPlayer(), name);
				names.add(name);
			}
			// Cancelled in both branches so the typed name never shows in public chat.
			e.setCancelled(true);
		}
	}

}
