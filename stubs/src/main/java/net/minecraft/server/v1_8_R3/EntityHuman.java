// Stand-in for the server's player entity: a named living entity whose Bukkit side is a CraftPlayer.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityHuman extends EntityLiving {
	private final String name;

	public EntityHuman(World world, String name) {
		super(world);
		this.name = name;
		bukkitEntity = new CraftPlayer(this);
	}

	public String getName() {
		return name;
	}
}
