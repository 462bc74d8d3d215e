/*
 * Drives the pets plugin end to end through typed lines given to Main.act, such as join, use,
 * click, tick, steer, chat and damage. It then checks the world's entities and blocks and the
 * printed text. Before each test, standard output is redirected into a buffer and Main.load runs,
 * and act clears that buffer so each call returns only what its own lines printed. Helpers find
 * entities by list index, so each test's order of joins and spawns fixes which index is which.
 * Registry and scheduler internals are read by reflection.
 */
package fr.ixveza.badblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.ixveza.badblock.entity.BadPet;
import fr.ixveza.badblock.entity.BadPig;
import fr.ixveza.badblock.entity.BadSpider;
import fr.ixveza.badblock.entity.PetsItem;
import fr.ixveza.badblock.listeners.events.PlayerChat;
import fr.ixveza.badblock.player.PLi;
import fr.ixveza.badblock.utils.HashMaps;
import fr.ixveza.badblock.utils.ItemUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityPig;
import net.minecraft.server.v1_8_R3.EntitySheep;
import net.minecraft.server.v1_8_R3.EntityTypes;
import net.minecraft.server.v1_8_R3.EnumColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.scheduler.BukkitScheduler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test starts the stand-in server with the plugin, as its Main does, and acts by its typed lines.
class BadPetsTest {
	/**
	 * Captures standard output, where CraftPlayer.sendMessage and the console sender both print.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// Redirected before Main.load so the enable message lands in the buffer, which the first
		// test reads without calling act.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Static state outlives a single test, so names left by the previous test are dropped
		// here.
		PlayerChat.names.clear();
		Main.load();
	}

	/**
	 * The buffer is reset first, so the returned text holds only the output of these lines.
	 */
	private String act(String... lines) {
		out.reset();
		for (String line : lines) {
			Main.act(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static World world() {
		return Bukkit.getServer().getWorlds().get(0);
	}

	/**
	 * Index follows the order of addition: after join Steve, click Steve 1 and join Alex, index 0
	 * is Steve, 1 is his pet and 2 is Alex.
	 */
	private static Entity entity(int n) {
		return world().getEntities().get(n);
	}

	private static CraftPlayer player(int n) {
		return (CraftPlayer) entity(n);
	}

	private static EntityLiving handle(int n) {
		return (EntityLiving) ((CraftEntity) entity(n)).getHandle();
	}

	/**
	 * Reading creates the block in the world's map if it is absent, so plain reads also add
	 * entries that noBlock scans.
	 */
	private static Material block(int x, int y, int z) {
		return world().getBlockAt(x, y, z).getType();
	}

	/**
	 * Scans only the blocks created so far; any other position is flat ground, never web or glass.
	 */
	private static boolean noBlock(Material type) {
		return ((CraftWorld) world()).blocks.values().stream().noneMatch(b -> b.getType() == type);
	}

	@SuppressWarnings("unchecked")
	private static Map<Class<?>, Object> entityTypes(String name) throws ReflectiveOperationException {
		Field field = EntityTypes.class.getDeclaredField(name);
		field.setAccessible(true);
		return (Map<Class<?>, Object>) field.get(null);
	}

	private static int tasks() throws ReflectiveOperationException {
		Field field = BukkitScheduler.class.getDeclaredField("tasks");
		field.setAccessible(true);
		return ((List<?>) field.get(Bukkit.getScheduler())).size();
	}

	@Test
	void enableRegistersThePetsAndDisableTakesThemOut() throws Exception {
		assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).contains("BadPets v1.0 by [iXveza] Loaded"));
		assertEquals("Pig", entityTypes("d").get(BadPig.class));
		assertEquals(52, entityTypes("f").get(BadSpider.class));
		assertEquals(BadPet.NYAN_SHEEP, HashMaps.petHashMap.get(EntityType.SHEEP));
		assertTrue(act("stop").contains("UnLoaded"));
		assertFalse(entityTypes("d").containsKey(BadPig.class));
	}

	@Test
	void joinGivesAPetPlayerAndThePetsItem() {
		act("join Steve");
		assertEquals(player(0), PLi.getPetPlayer(player(0)).getPlayer());
		assertEquals(ItemUtils.getPetsItem(), player(0).getInventory().getItem(0));
	}

	@Test
	void onlyThePetsItemOpensTheMenuWhoseBoneIsRefreshed() {
		act("join Steve", "use Steve 1");
		assertNull(player(0).openInventory);
		act("use Steve 0");
		assertEquals("Pets", player(0).openInventory.getName());
		assertEquals(PetsItem.NYAN_SHEEP.getItem(), player(0).openInventory.getItem(2));
		assertEquals(ItemUtils.getShowPetMenu(player(0)), player(0).openInventory.getItem(22));
		// After picking the pig and waiting 10 ticks, slot 22 still matches a freshly built bone
		// item.
		act("click Steve 1", "tick 10", "use Steve 0");
		assertEquals(ItemUtils.getShowPetMenu(player(0)), player(0).openInventory.getItem(22));
		assertEquals(Material.BONE, player(0).openInventory.getItem(22).getType());
	}

	@Test
	void pickingAPetSpawnsItCarryingItsOwnerOnce() throws Exception {
		act("join Steve", "use Steve 0", "click Steve 1");
		assertNull(player(0).openInventory);
		assertEquals("Steve's §dBad Pig", entity(1).getCustomName());
		assertEquals(40.0F, handle(1).getHealth());
		assertEquals(player(0), entity(1).getPassenger());
		assertEquals(player(0).getLocation(), entity(1).getLocation());
		// Picking the same pig again adds nothing, and picking the sheep replaces the pig, so two
		// entities remain each time.
		act("use Steve 0", "click Steve 1");
		assertEquals(2, world().getEntities().size());
		act("use Steve 0", "click Steve 2");
		assertEquals(EntityType.SHEEP, entity(1).getType());
		assertEquals(2, world().getEntities().size());
		act("use Steve 0", "click Steve 22");
		assertEquals("Edit your Pets", player(0).openInventory.getName());
		act("click Steve 1", "tick 40");
		assertEquals(1, tasks());
	}

	@Test
	void petsFollowTheirOwner() {
		act("join Steve", "use Steve 0", "click Steve 1", "join Alex", "use Alex 0", "click Alex 3");
		// The owners end up 30 and 3 blocks away, and after 20 ticks each pet stands exactly at
		// its owner.
		act("tp Steve 30 64 0", "tp Alex 3 64 0.5", "tick 20");
		assertEquals(player(0).getLocation(), entity(1).getLocation());
		assertEquals(player(2).getLocation(), entity(3).getLocation());
	}

	@Test
	void riddenPetsTurnAndMoveByTheRidersInput() {
		act("join Steve", "use Steve 0", "click Steve 1", "join Alex", "use Alex 0", "click Alex 2", "join Notch", "use Notch 0", "click Notch 3");
		// All three riders look at yaw 90 and push forward. EntityLiving.g adds (side*cos -
		// forward*sin)*speed to x, which is -speed at yaw 90. Four ticks from x 0.5 therefore
		// reach 0.5 - 4*0.35 = -0.9 for a speed of 0.35, and each rider is kept on its pet.
		act("steer Steve 90 1 0", "steer Alex 90 1 0", "steer Notch 90 1 0", "tick 4");
		for (int n = 1; n < 6; n += 2) {
			assertEquals(90.0F, handle(n).yaw);
			assertEquals(0.5 - 4 * 0.35, entity(n).getLocation().getX(), 0.01);
			assertEquals(entity(n).getLocation(), entity(n - 1).getLocation());
		}
		// Four ticks backwards move the pig only 0.35 in all, from -0.9 to -0.55, so backward
		// input runs at a quarter of the speed, 0.0875 a tick.
		act("steer Steve 90 -1 0", "tick 4");
		assertEquals(0.5 - 3 * 0.35, entity(1).getLocation().getX(), 0.01);
	}

	@Test
	void nyanSheepChangesColourAndTurnsTheGroundToGlassForAWhile() {
		// After 20 ticks the sheep is orange and the ground below it, at (0,63,0) and (1,62,0), is
		// glass.
		act("join Steve", "use Steve 0", "click Steve 2", "tick 20");
		assertEquals(EnumColor.ORANGE, ((EntitySheep) handle(1)).getColor());
		assertEquals(Material.STAINED_GLASS, block(0, 63, 0));
		assertEquals(Material.STAINED_GLASS, block(1, 62, 0));
		assertEquals(Material.AIR, block(0, 64, 0));
		act("tp Steve 30 64 0", "tick 400");
		assertTrue(noBlock(Material.STAINED_GLASS));
		// Riding, steering and then deleting the pet must leave no glass behind either.
		act("interact Steve 1", "steer Steve 90 1 0", "tick 20", "use Steve 0", "click Steve 22", "click Steve 1", "tick 20");
		assertTrue(noBlock(Material.STAINED_GLASS));
	}

	@Test
	void badSpiderWebsItsFeetForAWhile() throws Exception {
		act("join Steve", "use Steve 0", "click Steve 3", "tick 2");
		assertEquals(Material.WEB, block(0, 64, 0));
		act("tp Steve 30 64 0", "tick 60");
		assertEquals(Material.AIR, block(0, 64, 0));
		act("interact Steve 1", "steer Steve 90 1 0", "tick 20", "use Steve 0", "click Steve 22", "click Steve 1", "tick 20");
		assertTrue(noBlock(Material.WEB));
		assertEquals(1, tasks());
	}

	@Test
	void onlyTheOwnerRidesOrEditsHisPet() {
		act("join Steve", "use Steve 0", "click Steve 1", "join Alex", "tp Steve 3 64 0");
		assertTrue(act("interact Alex 1").contains("[Alex] §cThis pet is not yours !"));
		assertNull(entity(1).getPassenger());
		act("interact Steve 1");
		assertEquals(player(0), entity(1).getPassenger());
		assertTrue(act("interact Alex 1 sneak").contains("not yours"));
		assertNull(player(2).openInventory);
		act("interact Steve 1 sneak");
		assertEquals("Edit your Pets", player(0).openInventory.getName());
		((CraftWorld) world()).getHandle().addEntity(new EntityPig(((CraftWorld) world()).getHandle()));
		// A plain pig added outside the plugin is entity 3 and draws no refusal.
		assertFalse(act("interact Alex 3").contains("not yours"));
	}

	@Test
	void renameTakesTheNextChatLineUnlessAnotherPetHasThatName() {
		act("join Steve", "use Steve 0", "click Steve 1", "join Alex", "use Alex 0", "click Alex 2");
		// Once the & code becomes a section sign, Alex's sheep carries exactly the name of Steve's
		// pig. Entity 1 still refuses Alex, so ownership does not follow the name.
		act("interact Alex 3 sneak", "click Alex 0", "chat Alex Steve's &dBad Pig");
		assertTrue(act("interact Alex 1").contains("not yours"));
		act("interact Steve 1 sneak", "click Steve 0");
		// The rename line is consumed: no chat echo appears, a confirmation prints and the &
		// colour code is translated.
		String chat = act("chat Steve &aRex");
		assertFalse(chat.contains("<Steve>"));
		assertTrue(chat.contains("OK. So you will call"));
		assertEquals("§aRex", entity(1).getCustomName());
		assertEquals("Steve's §dBad Pig", entity(3).getCustomName());
		act("interact Alex 3 sneak", "click Alex 0");
		assertTrue(act("chat Alex &aRex").contains("This name already exists"));
		act("chat Alex &bMax");
		assertEquals("§bMax", entity(3).getCustomName());
		assertTrue(act("chat Alex hello").contains("[Steve] <Alex> hello"));
	}

	@Test
	void deleteRemovesOnlyThatPlayersPet() {
		act("join Steve", "use Steve 0", "click Steve 1", "join Alex", "use Alex 0", "click Alex 2");
		((CraftWorld) world()).getHandle().addEntity(new EntityPig(((CraftWorld) world()).getHandle()));
		act("interact Alex 3 sneak", "click Alex 0", "chat Alex Steve's &dBad Pig");
		// Deleting Steve's pig shifts the list: Alex becomes 1, his sheep carrying Steve's pet
		// name becomes 2 and the plain pig 3, so only the real pet was removed.
		act("use Steve 0", "click Steve 22", "click Steve 1", "tick 10");
		assertEquals(4, world().getEntities().size());
		assertEquals("Steve's §dBad Pig", entity(2).getCustomName());
		assertEquals(EntityType.PIG, entity(3).getType());
		assertFalse(PLi.getPetPlayer(player(0)).hasPet());
		assertEquals(ItemUtils.getShowPetMenu(player(0)), HashMaps.personalGui.get(player(0)).getItem(22));
	}

	@Test
	void onlyNamedPetsTakeNoDamage() {
		act("join Steve", "use Steve 0", "click Steve 3");
		((CraftWorld) world()).getHandle().addEntity(new EntityPig(((CraftWorld) world()).getHandle()));
		// The named spider at index 1 is spared at 40 health, while the player and the unnamed
		// plain pig each lose 1, from 20 to 19.
		assertTrue(act("damage 1").contains("cancelled, health 40.0"));
		assertTrue(act("damage 0").contains("done, health 19.0"));
		assertTrue(act("damage 2").contains("done, health 19.0"));
	}
}
