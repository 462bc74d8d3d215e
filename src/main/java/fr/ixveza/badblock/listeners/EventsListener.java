/*
 * Wires the plugin's event handlers into the server: the constructor keeps the plugin, and
 * registerEvents gives a new instance of each handler class to the Bukkit plugin manager under
 * that plugin.
 */
package fr.ixveza.badblock.listeners;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.listeners.events.PlayerChat;
import fr.ixveza.badblock.listeners.events.PlayerInterract;
import fr.ixveza.badblock.listeners.events.PlayerJoin;
import fr.ixveza.badblock.listeners.events.PlayerTryToMountEntity;
import fr.ixveza.badblock.listeners.events.gui.GuiClick;

import org.bukkit.plugin.PluginManager;

public class EventsListener
{

	BadPets plugin;

	public EventsListener(BadPets plugin)
	{

		this.plugin = plugin;
	}

	public void registerEvents()
	{
		PluginManager pm = plugin.getServer().getPluginManager();

		// Bukkit orders handlers by priority, not by the order they are registered here.
		pm.registerEvents(new PlayerInterract(), plugin);
		pm.registerEvents(new PlayerJoin(), plugin);
		pm.registerEvents(new GuiClick(), plugin);
		pm.registerEvents(new PlayerTryToMountEntity(), plugin);
		pm.registerEvents(new PlayerChat(), plugin);

	}

}
