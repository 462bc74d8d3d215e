/*
 * Builds a rideable spider that follows its owner and runs a WebTask alongside. g steers it from a
 * human passenger's yaw, pitch and movement fields before the superclass applies motion, as the
 * pig and sheep do. spawn adds the spider at the player, mounts the player and names the spider.
 * It then starts a repeating task that only paths toward the player's current location, with no
 * teleport when the spider falls behind. The task cancels itself once isAlive reports false.
 */
package fr.ixveza.badblock.entity;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.listeners.events.WebTask;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PLi;

import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntitySpider;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BadSpider extends EntitySpider {

	public BadSpider(World world) {
		super(((CraftWorld) world).getHandle());
	}
	@Override
	public void g(float sideMot, float forMot) {
		if (this.passenger != null && this.passenger instanceof EntityHuman) {
			this.lastYaw = this.yaw = this.passenger.yaw;
			this.pitch = this.passenger.pitch * 0.5F;
			this.setYawPitch(this.yaw, this.pitch);
			this.aK = this.aI = this.yaw;
			this.S = 1.0F;
			sideMot = ((EntityLiving) this.passenger).aZ * 0.5F;
			forMot = ((EntityLiving) this.passenger).ba;
			// Negative values are quartered, e.g. -0.4 becomes -0.1.
			if (forMot <= 0.0F) {
				forMot *= 0.25F;
			}
			this.k(0.35F);
		}
		super.g(sideMot, forMot);
	}

	public void spawn(Player to) {
		 net.minecraft.server.v1_8_R3.World world = ((CraftWorld) to.getWorld()).getHandle();
	        	this.setPosition(to.getLocation().getX(), to.getLocation().getY(), to.getLocation().getZ());
	        	world.addEntity(this);
	        	((CraftPlayer) to).getHandle().mount(this);
				// A name in PetsListener.petCustomName for this player overrides the pet's stored
				// custom name.
				if (PetsListener.petCustomName.get(to)!=null)
				this.setCustomName(PetsListener.petCustomName.get(to));
				else
				this.setCustomName(PLi.getPetPlayer(to).getPet().getCustomeName());
	        	this.setHealth(40);
		
		new BukkitRunnable() {
			
				
			@Override
			public void run() {
				if (!isAlive()) {
					cancel();
					return;
				}
				Location l = to.getLocation();
				getNavigation().a(l.getX(), l.getY(), l.getZ(), 1.5D);
			}
		}.runTaskTimer(BadPets.getInstance(), 0, 0);

		WebTask web = new WebTask(this);
		web.start();
	}

	/**
	 * Calls Location.distance directly, so both locations must be in the same world.
	 */
	public double Distance(Location playerloc, Location entityloc){
		double distance = playerloc.distance(entityloc);
		return distance;
	}
}
