// Stand-in for the server's start: loads the plugin by its plugin.yml, then acts as players by typed lines.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntitySheep;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike CraftBukkit's Main, which parses launch options and starts a full server, this loads one
 * plugin named by plugin.yml and then runs one typed command per line until "stop" or end of
 * input.
 */
public class Main {
	private static JavaPlugin plugin;

	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = ""; !line.equals("stop");) {
			line = in.readLine();
			line = line == null ? "stop" : line.trim();
			try {
				act(line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	public static JavaPlugin load() throws ReflectiveOperationException {
		Bukkit.setServer(new Server());
		PluginDescriptionFile description = new PluginDescriptionFile(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void act(String line) {
		String[] a = line.split(" ");
		CraftWorld world = (CraftWorld) Bukkit.getServer().getWorlds().get(0);
		List<Entity> entities = world.getEntities();
		PluginManager events = Bukkit.getServer().getPluginManager();
		switch (a[0]) {
		case "join":
			EntityHuman human = new EntityHuman(world.getHandle(), a[1]);
			human.setPosition(0.5, 64, 0.5);
			world.getHandle().addEntity(human);
			Bukkit.getServer().players.add((Player) human.getBukkitEntity());
			events.callEvent(new PlayerJoinEvent((Player) human.getBukkitEntity()));
			break;
		case "use":
			events.callEvent(new PlayerInteractEvent(player(a[1]), player(a[1]).getInventory().getItem(Integer.parseInt(a[2]))));
			break;
		case "click":
			CraftPlayer clicker = player(a[1]);
			if (clicker.openInventory == null) {
				clicker.sendMessage("has no menu open");
			} else {
				events.callEvent(new InventoryClickEvent(clicker, clicker.openInventory, Integer.parseInt(a[2])));
			}
			break;
		case "chat":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player(a[1]), line.split(" ", 3)[2]);
			events.callEvent(chat);
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (!chat.isCancelled()) {
					p.sendMessage("<" + a[1] + "> " + chat.getMessage());
				}
			}
			break;
		case "interact":
			player(a[1]).setSneaking(a.length > 3);
			events.callEvent(new PlayerInteractEntityEvent(player(a[1]), entities.get(Integer.parseInt(a[2]))));
			break;
		case "damage":
			EntityDamageEvent damage = new EntityDamageEvent(entities.get(Integer.parseInt(a[1])));
			events.callEvent(damage);
			EntityLiving hurt = (EntityLiving) ((CraftEntity) damage.getEntity()).getHandle();
			if (!damage.isCancelled()) {
				// An uncancelled damage event always takes exactly 1 health, where the server
				// subtracts the event's own damage amount.
				hurt.setHealth(hurt.getHealth() - 1);
			}
			System.out.println("damage " + (damage.isCancelled() ? "cancelled" : "done") + ", health " + hurt.getHealth());
			break;
		case "steer":
			EntityHuman steerer = player(a[1]).getHandle();
			steerer.yaw = Float.parseFloat(a[2]);
			steerer.ba = Float.parseFloat(a[3]);
			steerer.aZ = Float.parseFloat(a[4]);
			break;
		case "tp":
			player(a[1]).teleport(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
			break;
		case "tick":
			for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
				Bukkit.getScheduler().tick();
				world.getHandle().tickEntities();
			}
			break;
		case "entities":
			for (int i = 0; i < entities.size(); i++) {
				CraftEntity e = (CraftEntity) entities.get(i);
				net.minecraft.server.v1_8_R3.Entity h = e.getHandle();
				System.out.printf("%d %s %s at %.2f %.2f %.2f yaw %.0f%s%s%n", i, e.getType(),
						e instanceof Player ? ((Player) e).getName() : "\"" + e.getCustomName() + "\"", h.locX, h.locY, h.locZ, h.yaw,
						h instanceof EntitySheep ? " wool " + ((EntitySheep) h).getColor() : "",
						h.passenger instanceof EntityHuman ? " rider " + ((EntityHuman) h.passenger).getName() : "");
			}
			break;
		case "blocks":
			for (Map.Entry<Location, Block> b : world.blocks.entrySet()) {
				Location l = b.getKey();
				if (b.getValue().getType() != CraftWorld.flat(l.getBlockY()) || b.getValue().getData() != 0) {
					System.out.println(l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ() + " " + b.getValue().getType() + ":" + b.getValue().getData());
				}
			}
			break;
		case "stop":
			plugin.onDisable();
			break;
		default:
			System.out.println("usage: join NAME | use NAME SLOT | click NAME SLOT | chat NAME TEXT | interact NAME N [sneak] | damage N"
					+ " | steer NAME YAW FWD STRAFE | tp NAME X Y Z | tick [COUNT] | entities | blocks | stop");
		}
	}

	private static CraftPlayer player(String name) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getName().equals(name)) {
				return (CraftPlayer) p;
			}
		}
		throw new IllegalArgumentException("no player " + name);
	}
}
