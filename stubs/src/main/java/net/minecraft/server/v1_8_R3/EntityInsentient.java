// Stand-in for the server's mob: a living entity with a path finder.
package net.minecraft.server.v1_8_R3;

public abstract class EntityInsentient extends EntityLiving {
	private final NavigationAbstract navigation = new NavigationAbstract(this);

	public EntityInsentient(World world) {
		super(world);
	}

	public NavigationAbstract getNavigation() {
		return navigation;
	}
}
