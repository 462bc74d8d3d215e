// Stand-in for the server's spider.
package net.minecraft.server.v1_8_R3;

public class EntitySpider extends EntityInsentient {
	public EntitySpider(World world) {
		super(world);
	}
}
