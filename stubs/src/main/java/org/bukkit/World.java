// Stand-in for Bukkit's world: its entities, its blocks and Spigot's particles.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public interface World {
	List<Entity> getEntities();

	Block getBlockAt(int x, int y, int z);

	Spigot spigot();

	class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
		}
	}
}
