/*
 * Builds a pig that its owner rides and steers, and that keeps following the owner after it
 * spawns. g replaces the incoming motion values with ones read from a human passenger before
 * handing them to the superclass, and turns the pig toward where the rider looks. spawn places the
 * pig on the player, adds it to the world, mounts the player and names the pig. It then starts a
 * repeating task that paths toward the player and teleports the pig back once Distance exceeds 8,
 * and that cancels itself when isAlive turns false.
 */
package fr.ixveza.badblock.entity;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PLi;

import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityPig;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BadPig extends EntityPig {
	private float moveSpeed;
	private float friction;

	public BadPig(World world) {
		super(((CraftWorld) world).getHandle());
	} 

	@Override
	public void g(float sideMot, float forMot) {
		if (this.passenger != null && this.passenger instanceof EntityHuman) {
			this.lastYaw = this.yaw = this.passenger.yaw;
			this.pitch = this.passenger.pitch * 0.5F;
			this.setYawPitch(this.yaw, this.pitch);
			this.aK = this.aI = this.yaw;
			sideMot = ((EntityLiving) this.passenger).aZ * 0.5F;
			forMot = ((EntityLiving) this.passenger).ba;
			// Negative forward values shrink to a quarter, so -1.0 becomes -0.25, while positive
			// values pass through unchanged.
			if (forMot <= 0.0F) {
				forMot *= 0.25F;
			}
			this.k(0.35F);
		}
		super.g(sideMot, forMot);
	}

	int y =0;
	public void spawn(Player to) {
		y = to.getLocation().getBlockY()+1;
		 net.minecraft.server.v1_8_R3.World world = ((CraftWorld) to.getWorld()).getHandle();
	        	this.setPosition(to.getLocation().getX(), to.getLocation().getY(), to.getLocation().getZ());
	        	world.addEntity(this);
	        	((CraftPlayer) to).getHandle().mount(this);
	        	this.setHealth(40);
				// A name stored in PetsListener.petCustomName for this player wins; otherwise the
				// pet's own custom name is used.
				if (PetsListener.petCustomName.get(to)!=null)
				this.setCustomName(PetsListener.petCustomName.get(to));
				else
				this.setCustomName(PLi.getPetPlayer(to).getPet().getCustomeName());

		
		new BukkitRunnable() {
			public void run() {
				if (!isAlive()) {
					cancel();
					return;
				}
				getNavigation().a(to.getLocation().getX(), to.getLocation().getY(), to.getLocation().getZ(), 1.5D);

				if (Distance(to.getLocation(),getBukkitEntity().getLocation())>8){
					getBukkitEntity().teleport(to.getLocation());
					if (!getBukkitEntity().isValid()) return;
					if (getBukkitEntity().isDead()) return;
				}
			}
			
		}.runTaskTimer(BadPets.getInstance(), 0L,0L);

	}
	public double Distance(Location playerloc, Location entityloc){
		// Different worlds yield Double.MAX_VALUE, which exceeds 8 and so forces the teleport in
		// spawn's task.
		if (playerloc.getWorld() != entityloc.getWorld()) return Double.MAX_VALUE;
		double distance = playerloc.distance(entityloc);
		return distance;
	}
}
