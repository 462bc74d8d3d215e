// Stand-in for the server's living entity: health, speed, the rider's input (aZ strafe, ba forward) and its move g.
package net.minecraft.server.v1_8_R3;

public abstract class EntityLiving extends Entity {
	public float aI, aK, aZ, ba;
	private float health = 20.0F, speed;

	public EntityLiving(World world) {
		super(world);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	public void k(float speed) {
		this.speed = speed;
	}

	public void g(float sideMot, float forMot) {
		double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
		setPosition(locX + (sideMot * cos - forMot * sin) * speed, locY, locZ + (forMot * cos + sideMot * sin) * speed);
		if (passenger != null) {
			passenger.setPosition(locX, locY, locZ);
		}
	}
}
