// Stand-in for the server's pig.
package net.minecraft.server.v1_8_R3;

public class EntityPig extends EntityInsentient {
	public EntityPig(World world) {
		super(world);
	}
}
