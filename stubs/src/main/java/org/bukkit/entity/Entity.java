// Stand-in for Bukkit's entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	boolean isValid();

	boolean isDead();

	Entity getPassenger();

	boolean setPassenger(Entity passenger);

	void remove();

	EntityType getType();

	String getCustomName();

	void setCustomName(String name);
}
