// Stand-in for the server's world: its entities, and the tick that moves the mobs.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public class World {
	public final List<Entity> entityList = new ArrayList<>();
	private final CraftWorld world;

	public World(CraftWorld world) {
		this.world = world;
	}

	public CraftWorld getWorld() {
		return world;
	}

	public boolean addEntity(Entity entity) {
		return entityList.add(entity);
	}

	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entityList)) {
			if (entity instanceof EntityInsentient) {
				((EntityInsentient) entity).g(0.0F, 0.0F);
			}
		}
	}
}
