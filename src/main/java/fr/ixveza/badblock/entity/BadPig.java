package fr.ixveza.badblock.entity;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PLi;

import net.minecraft.server.v1_8_R3.EntityInsentient;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityPig;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BadPig extends EntityPig {
	private float moveSpeed;
	private float friction;

	public BadPig(World world) {
		super(((CraftWorld) world).getHandle());
	} 

	@Override
	public void e(float f, float f1) {
		throw new Error("Unresolved compilation problems: \n\tThe field EntityLiving.bd is not visible\n\tType mismatch: cannot convert from double to float\n\tThe field EntityLiving.be is not visible\n\tThe method i(boolean) in the type EntityLiving is not applicable for the arguments (float)\n");
	}

	private void applyRotation(float yaw, float pitch) {
	}
	int y =0;
	public void spawn(Player to) {
		y = to.getLocation().getBlockY()+1;
		 net.minecraft.server.v1_8_R3.World world = ((CraftWorld) to.getWorld()).getHandle();
	        	this.setPosition(to.getLocation().getX(), to.getLocation().getY(), to.getLocation().getZ());
	        	world.addEntity(this);
	        	((CraftPlayer) to).getHandle().mount(this);
	        	this.setHealth(40);
				if (PetsListener.petCustomName.get(to)!=null)
				this.setCustomName(PetsListener.petCustomName.get(to));
				else
				this.setCustomName(PLi.getPetPlayer(to).getPet().getCustomeName());;
		EntityLiving e = this;
		Player p = to;
		float f = 1.5f;

		
		Bukkit.getScheduler().scheduleSyncRepeatingTask(BadPets.getInstance(), new Runnable() {
			public void run() {
				((EntityInsentient) e.getBukkitEntity().getHandle()).getNavigation().a(p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ(), f);

				if (Distance(p.getLocation(),e.getBukkitEntity().getLocation())>8){
					e.getBukkitEntity().teleport(p.getLocation());
					if (!e.getBukkitEntity().isValid()) return;
					if (e.getBukkitEntity().isDead()) return;
				}
			}
			
		}, 0L,0L);

	}
	public double Distance(Location playerloc, Location entityloc){
		double distance = playerloc.distance(entityloc);
		return distance;
	}
}
