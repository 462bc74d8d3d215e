// Stand-in for Bukkit's human entity: name, inventory and the menu on its screen.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity extends LivingEntity {
	String getName();

	Inventory getInventory();

	void openInventory(Inventory inventory);

	void closeInventory();
}
