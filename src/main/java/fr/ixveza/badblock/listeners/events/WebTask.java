/*
 * Places cobwebs in empty air around an entity while something rides it, and removes them later. A
 * two-tick timer takes locations from MathUtils.circle around the entity's position, records the
 * original block of each air spot in data, and sets a web. Each placement schedules one regen a
 * second later, which restores a random recorded spot. The timer stops itself once the entity is
 * null, dead or invalid.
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

public class WebTask
{
	Entity ent;
	private HashMap<Location, HashMap<Material, Byte>> data = new HashMap<>();

	public WebTask(Entity entity)
	{
		this.ent = entity;
	}

	@SuppressWarnings("deprecation")
	public void start()
	{
		// Passed to MathUtils.circle as its radius and height arguments.
		int radius = 1;
		int height = -1;

		new BukkitRunnable()
		{

			@SuppressWarnings("deprecation")
			@Override
			public void run()
			{
				// The circle is centred on the entity's own location.
				List<Location> locs = MathUtils.circle(ent.getBukkitEntity().getLocation(), radius, height,
						false, true, 0);
				for (Location loc : locs)
				{
					// Only AIR qualifies, and the WEB check always passes once the type is AIR, so
					// every recorded original is air.
					if (loc.getBlock().getType() == Material.AIR && loc.getBlock().getType() != Material.WEB)
					{
						if (ent.getBukkitEntity().getPassenger() != null)
						{
							Block block = loc.getBlock();
							HashMap<Material, Byte> blockData = new HashMap<Material, Byte>();
							blockData.put(block.getType(), block.getData());
							data.put(loc, blockData);
							// Data 0 with physics applied.
							loc.getBlock().setTypeIdAndData(Material.WEB.getId(), (byte) 0, true);

							// Each web gets one restore 20 ticks later, keeping placements and
							// restores equal in number.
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
		// With data empty, nextInt(0) throws IllegalArgumentException.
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

			// Setting the type back to the saved material removes the web.
			location.getBlock().setType(material);
			location.getBlock().setData(blockData);
		}

		data.remove(location);

	}

	/**
	 * Clears all recorded entries at once, so regen no longer restores any web placed before this
	 * call.
	 */
	public void regen2()
	{
		this.data.clear();
	}

}
