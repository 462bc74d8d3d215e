/*
 * Collects the block locations inside a disc stacked height blocks high, or a ball when sphere is
 * set, around the centre's block position, each raised by plusY.
 */
package fr.ixveza.badblock.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class MathUtils {
	public static List<Location> circle(Location centre, int radius, int height, boolean hollow, boolean sphere, int plusY) {
		List<Location> locations = new ArrayList<>();
		int cx = centre.getBlockX(), cy = centre.getBlockY(), cz = centre.getBlockZ();
		for (int x = cx - radius; x <= cx + radius; x++) {
			for (int z = cz - radius; z <= cz + radius; z++) {
				// The top bound is exclusive, so a sphere spans cy - radius to cy + radius - 1.
				for (int y = sphere ? cy - radius : cy; y < (sphere ? cy + radius : cy + height); y++) {
					int distance = (cx - x) * (cx - x) + (cz - z) * (cz - z) + (sphere ? (cy - y) * (cy - y) : 0);
					// With radius 3, points with squared distance up to 8 stay; hollow also drops
					// those under (3-1)² = 4, leaving a shell.
					if (distance < radius * radius && !(hollow && distance < (radius - 1) * (radius - 1))) {
						locations.add(new Location(centre.getWorld(), x, y + plusY, z));
					}
				}
			}
		}
		return locations;
	}
}
