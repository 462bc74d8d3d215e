// Stand-in for the server's sheep: a mob with a wool colour.
package net.minecraft.server.v1_8_R3;

public class EntitySheep extends EntityInsentient {
	private EnumColor color = EnumColor.WHITE;

	public EntitySheep(World world) {
		super(world);
	}

	public EnumColor getColor() {
		return color;
	}

	public void setColor(EnumColor color) {
		this.color = color;
	}
}
