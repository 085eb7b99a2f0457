// Stand-in for a Bukkit server (no registry serves one): loads a plug-in jar and plays its one player from console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Started as {@code java -jar <this jar> <plugin jar>}: loads the plug-in as a server does
 * (plugin.yml, its main class, onEnable), then reads lines from standard input as Steve, who stands
 * at (0, 64, 0) facing +x, until "stop" or the end of input. The README lists the lines.
 */
public class StandInServer {
	private final Server server;
	private final World world;
	private final PluginManager events;
	private final Player steve;
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final Random random = new Random();

	public StandInServer(PrintStream out) {
		server = new Server(out);
		world = server.getWorld();
		events = server.getPluginManager();
		steve = world.add(new Player("Steve", new Location(world, 0, 64, 0)));
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar <stand-in jar> <plugin jar>");
			System.exit(2);
		}
		StandInServer standIn = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		standIn.load(new File(args[0]));
		standIn.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public Player getPlayer() {
		return steve;
	}

	/**
	 * Loads the plug-in from a jar or a classes folder and enables it.
	 */
	public void load(File plugin) throws IOException, ReflectiveOperationException {
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, getClass().getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) throw new IOException("no plugin.yml in " + plugin);
		Map<String, Object> description;
		try (InputStream in = yml.openStream()) {
			description = new Yaml().load(in);
		}
		server.log("loading " + description.get("name") + " " + description.get("version") + " (" + description.get("main") + ")");
		// Unlike a server, which rejects a plugin.yml that lacks name, version or main with its
		// own error, none of them is checked here: a missing main fails inside Class.forName, and
		// a missing name or version is only logged as null.
		JavaPlugin main = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<?, ?>) declared).keySet()) commands.put(name.toString(), new PluginCommand(name.toString(), main));
		}
		main.init(server, commands);
		main.onEnable();
		for (PluginCommand command : commands.values()) {
			server.log("command: /" + command.getName() + " -> "
					+ (command.getExecutor() == main ? "the plug-in's onCommand" : command.getExecutor().getClass().getName()));
		}
		server.log("enabled " + description.get("name"));
	}

	public void run(BufferedReader in) throws IOException {
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.isBlank()) line(line);
		}
		server.log("stopped");
	}

	/**
	 * One console line. What goes wrong is printed, and the server goes on.
	 */
	public void line(String line) {
		server.log("> " + line.trim());
		String[] words = line.trim().split("\\s+");
		String[] rest = Arrays.copyOfRange(words, 1, words.length);
		try {
			switch (words[0]) {
			case "perm" -> steve.addPermission(words[1]);
			case "give" -> give(item(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "hold" -> steve.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
			case "inv" -> inventory();
			case "status" -> status();
			case "food" -> steve.setFoodLevel(Integer.parseInt(words[1]));
			case "craft" -> craft(rest);
			case "use" -> events.callEvent(new PlayerInteractEvent(steve,
					rest.length > 0 && rest[0].equals("block") ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR));
			case "punch" -> events.callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
			case "fish" -> fish(rest.length > 0 ? rest[0] : "");
			case "spawn" -> world.spawnEntity(new Location(world, Double.parseDouble(words[2]), 64, 0), EntityType.valueOf(words[1]));
			case "shoot" -> shoot(Double.parseDouble(words[1]));
			case "throw" -> throwSnowball(Double.parseDouble(words[1]));
			case "wait" -> server.getScheduler().advance(Long.parseLong(words[1]));
			default -> command(words[0], rest);
			}
		} catch (RuntimeException e) {
			server.log("error: " + e);
		}
	}

	private void command(String word, String[] args) {
		PluginCommand command = word.startsWith("/") ? commands.get(word.substring(1)) : null;
		if (command == null) {
			server.log("unknown line or command: " + word);
			return;
		}
		// As on a server, a command that reports failure answers with its usage, here the default one.
		if (!command.getExecutor().onCommand(steve, command, command.getName(), args)) steve.sendMessage("/" + command.getName());
	}

	/**
	 * MATERIAL or MATERIAL:data.
	 */
	private static ItemStack item(String spec, int amount) {
		String[] parts = spec.split(":");
		return new ItemStack(Material.valueOf(parts[0]), amount, parts.length > 1 ? Short.parseShort(parts[1]) : 0);
	}

	private void give(ItemStack item) {
		server.log(steve.getInventory().addItem(item).isEmpty() ? "gave " + item : "no room for " + item);
	}

	private void inventory() {
		ItemStack[] contents = steve.getInventory().getContents();
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null && contents[slot].getType() != Material.AIR)
				server.log("slot " + slot + (slot == steve.getInventory().getHeldItemSlot() ? " (hand)" : "") + ": " + contents[slot]);
		}
	}

	private void status() {
		server.log("food level " + steve.getFoodLevel());
		for (PotionEffect effect : steve.getActivePotionEffects()) server.log("effect " + effect);
		server.log("hand: " + steve.getItemInHand());
	}

	/**
	 * The nine cells row by row; the first registered recipe they make is crafted.
	 */
	private void craft(String[] cells) {
		if (cells.length != 9) throw new IllegalArgumentException("craft takes 9 cells, '-' where empty");
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) grid[i] = cells[i].equals("-") ? null : item(cells[i], 1);
		for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
			Recipe recipe = it.next();
			if (!recipe.matches(grid)) continue;
			if (!events.callEvent(new CraftItemEvent(recipe, steve)).isCancelled()) {
				ItemStack result = recipe.getResult();
				steve.getInventory().addItem(result);
				server.log("crafted " + result);
			}
			return;
		}
		server.log("no recipe matches");
	}

	/**
	 * A fish reeled in; with "nothing", an empty hook; with a mob's type, that mob hooked.
	 */
	private void fish(String hooked) {
		PlayerFishEvent event;
		if (hooked.isEmpty()) event = new PlayerFishEvent(steve, new Entity(steve.getLocation(), EntityType.DROPPED_ITEM),
				1 + random.nextInt(6), PlayerFishEvent.State.CAUGHT_FISH);
		else if (hooked.equals("nothing")) event = new PlayerFishEvent(steve, null, 0, PlayerFishEvent.State.FAILED_ATTEMPT);
		else event = new PlayerFishEvent(steve, new LivingEntity(steve.getLocation(), EntityType.valueOf(hooked)), 0,
				PlayerFishEvent.State.CAUGHT_ENTITY);
		server.log("EXP to drop: " + events.callEvent(event).getExpToDrop());
	}

	private void shoot(double distance) {
		// Unlike a server in survival mode, the shot neither needs nor uses up an arrow, and there
		// is no draw time or force.
		if (steve.getItemInHand().getType() != Material.BOW) throw new IllegalStateException("no bow in hand");
		fly(new Arrow(steve.getLocation(), steve), new Vector(3, 0, 0), distance);
	}

	private void throwSnowball(double distance) {
		ItemStack hand = steve.getItemInHand();
		if (hand.getType() != Material.SNOW_BALL) throw new IllegalStateException("no snowballs in hand");
		hand.setAmount(hand.getAmount() - 1);
		fly(new Snowball(steve.getLocation(), steve), new Vector(1.5, 0, 0), distance);
	}

	/**
	 * Launches the projectile and, unless the launch is cancelled, lands it at (distance, 64, 0):
	 * first a hit on a living entity standing in that block, then the landing itself.
	 */
	private void fly(Projectile projectile, Vector velocity, double distance) {
		projectile.setVelocity(velocity);
		boolean cancelled = events.callEvent(new ProjectileLaunchEvent(projectile)).isCancelled();
		// As on a server, a stack that the throw used up leaves the hand only after the launch.
		if (steve.getItemInHand().getAmount() == 0) steve.getInventory().setItemInHand(null);
		if (cancelled) return;
		world.add(projectile);
		Location landing = new Location(world, distance, 64, 0);
		// Unlike a server, where the projectile flies under its velocity, it is placed straight at
		// the landing point. The velocity set above is never read again in this code.
		projectile.teleport(landing);
		server.log(projectile + " lands at " + landing);
		for (Entity e : world.getEntities()) {
			if (e instanceof LivingEntity && e != projectile.getShooter() && sameBlock(e.getLocation(), landing)) {
				events.callEvent(new EntityDamageByEntityEvent(projectile, e));
				break;
			}
		}
		events.callEvent(new ProjectileHitEvent(projectile));
	}

	private static boolean sameBlock(Location one, Location other) {
		Block a = one.getBlock(), b = other.getBlock();
		return a.getX() == b.getX() && a.getY() == b.getY() && a.getZ() == b.getZ();
	}
}
