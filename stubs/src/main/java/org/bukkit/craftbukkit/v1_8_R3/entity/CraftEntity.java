// Stand-in for CraftBukkit's entity: the Bukkit side of a server entity.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityPig;
import net.minecraft.server.v1_8_R3.EntitySheep;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftEntity implements LivingEntity {
	private final Entity entity;

	public CraftEntity(Entity entity) {
		this.entity = entity;
	}

	public Entity getHandle() {
		return entity;
	}

	@Override
	public Location getLocation() {
		return new Location(getWorld(), entity.locX, entity.locY, entity.locZ);
	}

	@Override
	public World getWorld() {
		return entity.world.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		if (entity.passenger != null || entity.dead) {
			return false;
		}
		entity.mount(null);
		entity.setPosition(location.getX(), location.getY(), location.getZ());
		return true;
	}

	@Override
	public boolean isValid() {
		return !entity.dead;
	}

	@Override
	public boolean isDead() {
		return entity.dead;
	}

	@Override
	public org.bukkit.entity.Entity getPassenger() {
		return entity.passenger == null ? null : entity.passenger.getBukkitEntity();
	}

	@Override
	public boolean setPassenger(org.bukkit.entity.Entity passenger) {
		((CraftEntity) passenger).getHandle().mount(entity);
		return true;
	}

	@Override
	public void remove() {
		entity.die();
	}

	/**
	 * Any handle that is neither pig nor sheep reports SPIDER here, where CraftBukkit reports each
	 * entity's own type.
	 */
	@Override
	public EntityType getType() {
		return entity instanceof EntityPig ? EntityType.PIG : entity instanceof EntitySheep ? EntityType.SHEEP : EntityType.SPIDER;
	}

	@Override
	public String getCustomName() {
		return entity.getCustomName();
	}

	@Override
	public void setCustomName(String name) {
		entity.setCustomName(name);
	}
}
