// Stand-in for the server's path finder: steps its entity straight towards the target.
package net.minecraft.server.v1_8_R3;

public class NavigationAbstract {
	private final Entity entity;

	public NavigationAbstract(Entity entity) {
		this.entity = entity;
	}

	public boolean a(double x, double y, double z, double speed) {
		double dx = x - entity.locX, dy = y - entity.locY, dz = z - entity.locZ;
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (distance > 0) {
			double step = Math.min(distance, speed * 0.2) / distance;
			entity.setPosition(entity.locX + dx * step, entity.locY + dy * step, entity.locZ + dz * step);
		}
		return true;
	}
}
