/*
 * Returns random int IDs, recording each issued value and drawing again recursively on a repeat.
 */
package fr.ixveza.badblock.utils;

import java.util.ArrayList;
import java.util.Random;

public class IDUtils {
	private static ArrayList<Integer> ids = new ArrayList<>();
	public static int nextID() {
		Random r = new Random(); int i = r.nextInt();
		if (!ids.contains(i)) {
			ids.add(i);
			return i;
		}
		return nextID();
	}
}
