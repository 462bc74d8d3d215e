/*
 * Turns solid blocks around and just below an entity into randomly coloured stained glass while
 * something rides it, and puts them back later. A two-tick timer scans blocks from
 * MathUtils.circle, records each block's original material and data in data, then swaps it for
 * glass. Each swap schedules one regen a second later, which restores a random recorded block, not
 * necessarily the same one. The timer stops itself once the entity is null, dead or invalid.
 */
package fr.ixveza.badblock.listeners.events;

import fr.ixveza.badblock.BadPets;
import fr.ixveza.badblock.utils.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.server.v1_8_R3.Entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.scheduler.BukkitRunnable;

public class ColorTask
{
	Entity ent;
	/**
	 * Each location maps to a one-entry map from the block's original material to its data byte,
	 * which is what regen writes back.
	 */
	private HashMap<Location, HashMap<Material, Byte>> data = new HashMap<>();

	public ColorTask(Entity entity)
	{
		this.ent = entity;
	}

	@SuppressWarnings("deprecation")
	public void start()
	{
		int radius = 2;
		int height = 0;

		new BukkitRunnable()
		{

			@SuppressWarnings("deprecation")
			@Override
			public void run()
			{
				// The circle is centred one block below the entity, at the layer it stands on.
				List<Location> locs = MathUtils.circle(ent.getBukkitEntity().getLocation().add(0, -1, 0), radius, height,
						false, true, 0);
				for (Location loc : locs)
				{
					// Air is skipped, and so is glass already placed, which keeps a pending entry
					// from being overwritten with glass as its "original".
					if (loc.getBlock().getType() != Material.AIR
							&& loc.getBlock().getType() != Material.STAINED_GLASS)
					{
						// Blocks only change while the entity carries a passenger.
						if (ent.getBukkitEntity().getPassenger() != null)
						{
							Block block = loc.getBlock();
							HashMap<Material, Byte> blockData = new HashMap<Material, Byte>();
							blockData.put(block.getType(), block.getData());
							data.put(loc, blockData);
							// nextInt(15) returns 0 to 14, and that value is used as the glass
							// data byte.
							int randomColor = new Random().nextInt(15);
							loc.getBlock().setTypeIdAndData(Material.STAINED_GLASS.getId(), (byte) randomColor,
									true);
							// One restore is scheduled per swap, 20 ticks later, so swaps and
							// restores stay paired in number.
							new BukkitRunnable()
							{

								@Override
								public void run()
								{
									regen();
									if (ent == null || !(ent.isAlive()) || ent.getBukkitEntity().isDead()
											|| !(ent.getBukkitEntity().isValid()))
									{
										this.cancel();
										return;
									}

								}
							}.runTaskLater(BadPets.getInstance(), 20);

						}
					}
				}
				if (ent == null || !(ent.isAlive()) || ent.getBukkitEntity().isDead() || !(ent.getBukkitEntity().isValid()))
				{
					this.cancel();
					return;
				}
			}
		}.runTaskTimer(BadPets.getInstance(), 2, 2);
	}

	// Restores one randomly chosen saved block to its original type and data
	private void regen()
	{
		// Keys are copied into a list so one can be picked by index. If data is empty, nextInt(0)
		// throws IllegalArgumentException.
		ArrayList<Location> locations = new ArrayList<>();
		for (Location loc : data.keySet())
		{
			locations.add(loc);
		}
		Location location = locations.get(new Random().nextInt(data.keySet().size()));

		for (Map.Entry<Material, Byte> entry : data.get(location).entrySet())
		{
			Material material = entry.getKey();

			byte blockData = entry.getValue();

			// Type is set before data so the data byte applies to the restored material.
			location.getBlock().setType(material);
			location.getBlock().setData(blockData);
		}

		data.remove(location);

	}

	/**
	 * Every 50 ticks, drops all recorded originals; blocks whose entries are cleared this way are
	 * no longer restored by regen.
	 */
	public void regen2()
	{

		new BukkitRunnable()
		{

			@Override
			public void run()
			{
				data.clear();
			}
		}.runTaskTimer(BadPets.getInstance(), 50, 50);
	}

}
