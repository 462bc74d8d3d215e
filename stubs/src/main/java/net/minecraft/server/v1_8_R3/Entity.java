// Stand-in for the server's entity: position, rotation, rider and name held in fields.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public abstract class Entity {
	public World world;
	public double locX, locY, locZ;
	public float yaw, pitch, lastYaw, S = 0.5F;
	public Entity passenger, vehicle;
	public boolean dead;
	private String customName;
	protected CraftEntity bukkitEntity;

	public Entity(World world) {
		this.world = world;
	}

	public CraftEntity getBukkitEntity() {
		if (bukkitEntity == null) {
			bukkitEntity = new CraftEntity(this);
		}
		return bukkitEntity;
	}

	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
	}

	public void setYawPitch(float yaw, float pitch) {
		this.yaw = yaw % 360.0F;
		this.pitch = pitch % 360.0F;
	}

	public void mount(Entity entity) {
		if (vehicle != null) {
			vehicle.passenger = null;
		}
		vehicle = entity;
		if (entity != null) {
			entity.passenger = this;
		}
	}

	/**
	 * Leaves the world list and unmounts its rider at once, where the server's die only sets dead
	 * for a later tick to remove.
	 */
	public void die() {
		dead = true;
		world.entityList.remove(this);
		if (passenger != null) {
			passenger.mount(null);
		}
	}

	public boolean isAlive() {
		return !dead;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
	}
}
