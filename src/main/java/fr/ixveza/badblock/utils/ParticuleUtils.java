/*
 * Plays a particle effect at a location through Spigot's playEffect, shown to players within a
 * fixed 64-block radius.
 */
package fr.ixveza.badblock.utils;

import org.bukkit.Effect;
import org.bukkit.Location;

public class ParticuleUtils {
	public static void play(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		location.getWorld().spigot().playEffect(location, effect, id, data, offsetX, offsetY, offsetZ, speed, count, 64);
	}
}
