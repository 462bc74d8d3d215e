/*
 * Builds a rideable sheep that follows its owner and cycles its wool colour with particle effects.
 * g takes steering from a human passenger: it copies the yaw, halves the pitch and halves the
 * sideways value before the superclass handles motion. spawn adds the sheep at the player, mounts
 * the player, hides the name tag and names the sheep. It then starts two repeating tasks and a
 * ColorTask. The follow task paths toward the player and teleports the sheep back past 8 blocks,
 * the colour task advances the wool colour and plays particles through onUpdate, and both tasks
 * cancel themselves once the sheep is no longer alive.
 */
package fr.ixveza.badblock.entity;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.listeners.events.ColorTask;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PLi;
import fr.ixveza.badblock.utils.ParticuleUtils;

import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntitySheep;
import net.minecraft.server.v1_8_R3.EnumColor;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BadSheep extends EntitySheep {

	public BadSheep(World world) {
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
			// Negative values drop to a quarter, e.g. -0.8 becomes -0.2.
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
			this.setCustomNameVisible(false);
	        	this.setHealth(40);
				// The per-player name in PetsListener.petCustomName takes precedence over the
				// pet's stored custom name.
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
		// Starts after 20 ticks and repeats every 20.
		new BukkitRunnable() {
			public void run() {
				if (!isAlive()) {
					cancel();
					return;
				}
				// The colour index steps by one and wraps with % 16, so index 15 goes back to 0.
				setColor(EnumColor.fromColorIndex((getColor().getColorIndex() + 1) % 16));
				onUpdate(getBukkitEntity());
			}
			}.runTaskTimer(BadPets.getInstance(), 20, 20);
				ColorTask color = new ColorTask(this);
				color.start();
	}

	/**
	 * Plays particle bursts one block above the entity through ParticuleUtils.play, and returns
	 * early when the entity is invalid or dead.
	 */
	void onUpdate(CraftEntity ent) {

		if (!ent.isValid()) {
			return;
		}
		if (ent.isDead()) {
			return;
		}
		if (ent == null) {
			return;
		}
		ParticuleUtils.play(ent.getLocation().clone().add(0, 1, 0), Effect.FIREWORKS_SPARK, 0, 0, 0.4f, 0.2f, 0.4f, 0, 1);
		ParticuleUtils.play(ent.getLocation().clone().add(0, 1, 0), Effect.SPELL, 0, 0, 0.4f, 0.2f, 0.4f, 0, 5);
		// The swirl effect is played five times in a row at the same spot.
		for (int i = 0; i < 5; i++) {
			ParticuleUtils.play(ent.getLocation().clone().add(0, 1, 0), Effect.POTION_SWIRL_TRANSPARENT, 2, 2, 0.019607844f, 1.0f, 0.0f, 1.0f, 0);
		}
		ParticuleUtils.play(ent.getLocation().clone().add(0, 1, 0), Effect.WITCH_MAGIC, 0, 0, 0.4f, 0.2f, 0.4f, 0, 5);

	}
	
	public double Distance(Location playerloc, Location entityloc){
		// Returns Double.MAX_VALUE across worlds, so the follow task's > 8 check teleports the
		// sheep into the owner's new world.
		if (playerloc.getWorld() != entityloc.getWorld()) return Double.MAX_VALUE;
		double distance = playerloc.distance(entityloc);
		return distance;
	}
}
