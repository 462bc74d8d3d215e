/*
 * Bukkit plugin entry point that sets up custom pets when the server enables it and tears them
 * down when it disables. On enable it stores the singleton, registers the pet entities, logs a
 * load message, registers event listeners, and then fills the shared lookup collections in
 * HashMaps. Finally it sets up every player already online.
 */
package fr.ixveza.badblock;

import fr.ixveza.badblock.entity.BadPet;
import fr.ixveza.badblock.listeners.EventsListener;
import fr.ixveza.badblock.mysql.Table;
import fr.ixveza.badblock.player.PLi;
import fr.ixveza.badblock.utils.HashMaps;
import fr.ixveza.badblock.utils.SQLUtils;

import java.sql.Connection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BadPets extends JavaPlugin {

	private static BadPets instance;
	public Connection co;
	public Table table;
	public static SQLUtils sqlUtils;

	@Override
	public void onEnable() {
		// Set first so that getInstance returns this plugin to any code run later in onEnable.
		instance = this;

		BadPet.registerEntities();

		Bukkit.getConsoleSender().sendMessage("§aBadPets v"
				+ this.getDescription().getVersion() + " by "
				+ this.getDescription().getAuthors().toString()
						.replace("[[", "").replace(",", " and").replace("]]", "")
				+ " Loaded");
		new EventsListener(this).registerEvents();
		for (BadPet pet : BadPet.values()) {
			HashMaps.petList.add(pet);
			HashMaps.badPetsList.add(pet.getEntityType());
			// Keyed by entity type, so a later pet sharing a type would replace an earlier one.
			HashMaps.petHashMap.put(pet.getEntityType(), pet);
		}
		// Covers players who were online before the plugin enabled.
		for (Player p : Bukkit.getOnlinePlayers()) {
			PLi.setPetPlayer(p);
		}

	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§aBadPets v"
				+ this.getDescription().getVersion() + " by "
				+ this.getDescription().getAuthors().toString()
						.replace("[[", "").replace(",", " and").replace("]]", "")
				+ " UnLoaded");
		BadPet.unregisterEntities();
	}

	public static BadPets getInstance() {
		return instance;
	}

}
