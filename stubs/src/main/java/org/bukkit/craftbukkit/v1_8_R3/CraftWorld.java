// Stand-in for CraftBukkit's world: flat, solid ground under y 64 and air from y 64.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class CraftWorld implements World {
	private final net.minecraft.server.v1_8_R3.World world = new net.minecraft.server.v1_8_R3.World(this);
	public final Map<Location, Block> blocks = new HashMap<>();

	public net.minecraft.server.v1_8_R3.World getHandle() {
		return world;
	}

	public static Material flat(int y) {
		return y < 64 ? Material.GRASS : Material.AIR;
	}

	@Override
	public List<Entity> getEntities() {
		List<Entity> entities = new ArrayList<>();
		for (net.minecraft.server.v1_8_R3.Entity entity : world.entityList) {
			entities.add(entity.getBukkitEntity());
		}
		return entities;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		// Here blocks live in a map that is filled on first read; CraftBukkit reads them from the
		// world's chunks.
		return blocks.computeIfAbsent(new Location(this, x, y, z), location -> new Block(flat(y)));
	}

	@Override
	public Spigot spigot() {
		return new Spigot();
	}
}
