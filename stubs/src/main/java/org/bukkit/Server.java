// Stand-in for the Minecraft server: one flat world, its players, the scheduler and the plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	public final List<Player> players = new ArrayList<>();
	private final List<World> worlds = Collections.singletonList(new CraftWorld());
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	/**
	 * This stub returns the live, modifiable list; CraftBukkit hands out an unmodifiable view.
	 */
	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
