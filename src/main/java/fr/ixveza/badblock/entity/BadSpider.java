package fr.ixveza.badblock.entity;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.listeners.events.WebTask;
import fr.ixveza.badblock.pets.PetsListener;
import fr.ixveza.badblock.player.PLi;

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
	public void e(float f, float f1) {
		throw new Error("Unresolved compilation problems: \n\tW cannot be resolved or is not a field\n\tThe method b(Entity, int) in the type Entity is not applicable for the arguments (float, float)\n\taO cannot be resolved or is not a field\n\tW cannot be resolved or is not a field\n\tType mismatch: cannot convert from double to float\n\tThe field EntityLiving.bd is not visible\n\tType mismatch: cannot convert from double to float\n\tThe field EntityLiving.be is not visible\n\tThe method i(boolean) in the type EntityLiving is not applicable for the arguments (float)\n");
	}

	public void spawn(Player to) {
		 net.minecraft.server.v1_8_R3.World world = ((CraftWorld) to.getWorld()).getHandle();
	        	this.setPosition(to.getLocation().getX(), to.getLocation().getY(), to.getLocation().getZ());
	        	world.addEntity(this);
	        	((CraftPlayer) to).getHandle().mount(this);
				if (PetsListener.petCustomName.get(to)!=null)
				this.setCustomName(PetsListener.petCustomName.get(to));
				else
				this.setCustomName(PLi.getPetPlayer(to).getPet().getCustomeName());;
	        	this.setHealth(40);
		float f = 1.5f;
		
		new BukkitRunnable() {
			
				
			@Override
			public void run() {
				Location l = to.getLocation();
				getNavigation().a(l.getX(), l.getY(), l.getZ(), 1.5D);
			}
		}.runTaskTimer(BadPets.getInstance(), 0, 0);

		WebTask web = new WebTask(this);
		web.start();
	}

	public double Distance(Location playerloc, Location entityloc){
		double distance = playerloc.distance(entityloc);
		return distance;
	}
}
