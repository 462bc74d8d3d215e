// Stand-in for CraftBukkit's player: prints what the player sees.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityHuman;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CraftPlayer extends CraftEntity implements Player {
	private final Inventory inventory = new Inventory(36, "container.inventory");
	public Inventory openInventory;
	private boolean sneaking;

	public CraftPlayer(EntityHuman entity) {
		super(entity);
	}

	@Override
	public EntityHuman getHandle() {
		return (EntityHuman) super.getHandle();
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public String getName() {
		return getHandle().getName();
	}

	/**
	 * Prints to standard output with the name in brackets; CraftBukkit sends the message to the
	 * player's connection.
	 */
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		sendMessage("opens " + inventory);
	}

	@Override
	public void closeInventory() {
		if (openInventory != null) {
			sendMessage("closes " + openInventory.getName());
		}
		openInventory = null;
	}
}
