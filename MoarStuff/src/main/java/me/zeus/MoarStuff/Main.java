/*
 * Plugin entry point that builds one instance of every custom item class and event handler when
 * the plugin object is made. On enable it calls each item's create method, then registers the six
 * listeners and binds the "moarstuff" command to a BookCommand. Any other command with no executor
 * of its own lands in onCommand, which reports on the item in the player's hand.
 */
package me.zeus.MoarStuff;

import me.zeus.MoarStuff.Events.CraftItemEventHandler;
import me.zeus.MoarStuff.Events.PlayerFishEventHandler;
import me.zeus.MoarStuff.Events.PlayerInteractEventHandler;
import me.zeus.MoarStuff.Events.ProjectileHitEventHandler;
import me.zeus.MoarStuff.Events.ProjectileLaunchEventHandler;
import me.zeus.MoarStuff.MoarBows.EnderBow;
import me.zeus.MoarStuff.MoarBows.ExplosiveBow;
import me.zeus.MoarStuff.MoarBows.SpiderBow;
import me.zeus.MoarStuff.MoarFood.CactusSoup;
import me.zeus.MoarStuff.MoarFood.CarrotSoup;
import me.zeus.MoarStuff.MoarFood.ChocolateMilk;
import me.zeus.MoarStuff.MoarFood.Mineshine;
import me.zeus.MoarStuff.MoarFood.PotatoSoup;
import me.zeus.MoarStuff.MoarRods.DiamondRod;
import me.zeus.MoarStuff.MoarRods.EmeraldRod;
import me.zeus.MoarStuff.MoarRods.GoldRod;
import me.zeus.MoarStuff.MoarRods.IronRod;
import me.zeus.MoarStuff.MoarTools.FreezeBow;
import me.zeus.MoarStuff.MoarWeapons.ExplosiveGrenade;
import me.zeus.MoarStuff.MoarWeapons.FlashGrenade;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Field initializers run when the server constructs the plugin, before onEnable, so every
	 * object here exists by the time onEnable uses it.
	 */
	private final CraftItemEventHandler craftitemeventhandler = new CraftItemEventHandler();
	/**
	 * Only this handler, the launch handler below and the freeze bow are given the plugin instance.
	 */
	private final ProjectileHitEventHandler projectilehiteventhandler = new ProjectileHitEventHandler(this);
	private final ProjectileLaunchEventHandler projectilelauncheventhandler = new ProjectileLaunchEventHandler(this);
	private final PlayerInteractEventHandler playerinteracteventhandler = new PlayerInteractEventHandler();
	private final PlayerFishEventHandler playerfisheventhandler = new PlayerFishEventHandler();

	/**
	 * Of these item objects only freezebow is also registered as a listener; the rest are used
	 * only through their create calls in createAll.
	 */
	private final EnderBow enderbow = new EnderBow();
	private final ExplosiveBow explosivebow = new ExplosiveBow();
	private final SpiderBow spiderbow = new SpiderBow();
	private final FreezeBow freezebow = new FreezeBow(this);

	private final IronRod ironrod = new IronRod();
	private final GoldRod goldrod = new GoldRod();
	private final DiamondRod diamondrod = new DiamondRod();
	private final EmeraldRod emeraldrod = new EmeraldRod();

	private final CactusSoup cactussoup = new CactusSoup();
	private final CarrotSoup carrotsoup = new CarrotSoup();
	private final PotatoSoup potatosoup = new PotatoSoup();
	private final ChocolateMilk chocolatemilk = new ChocolateMilk();
	private final Mineshine mineshine = new Mineshine();

	private final ExplosiveGrenade explosivegrenade = new ExplosiveGrenade();
	private final FlashGrenade flashgrenade = new FlashGrenade();

	@SuppressWarnings("deprecation")
	public void onEnable() {
		// Every item is created before any listener is registered or the book command is bound.
		createAll();

		// Plugin Stuff
		PluginManager pm = getServer().getPluginManager();
		// Passing this plugin ties each listener to it, so Bukkit drops the handlers when the
		// plugin is disabled.
		pm.registerEvents(this.projectilehiteventhandler, this);
		pm.registerEvents(this.projectilelauncheventhandler, this);
		pm.registerEvents(this.freezebow, this);
		pm.registerEvents(this.playerfisheventhandler, this);
		pm.registerEvents(this.playerinteracteventhandler, this);
		pm.registerEvents(this.craftitemeventhandler, this);
		// getCommand returns null for a command not declared in the plugin description, so this
		// line throws unless "moarstuff" is declared there; the BookCommand is made here rather
		// than kept as a field.
		getCommand("moarstuff").setExecutor(new BookCommand());
	}

	/**
	 * One create call per item object, grouped as bows, food, rods and grenades; it runs once for
	 * each enable.
	 */
	private void createAll() {
		//Bows
		enderbow.createEnderBow();
		explosivebow.createExplosiveBow();
		spiderbow.createSpiderBow();
		freezebow.createFreezeBow();
		//Food
		cactussoup.createCactusSoup();
		carrotsoup.createCarrotSoup();
		potatosoup.createPotatoSoup();
		chocolatemilk.createChocolateMilk();
		mineshine.createMineshine();
		//Rods
		ironrod.createIronRod();
		goldrod.createGoldRod();
		diamondrod.createDiamondRod();
		emeraldrod.createEmeraldRod();
		//Grenades
		explosivegrenade.createExplosiveGrenade();
		flashgrenade.createFlashGrenade();
	}

	/**
	 * The suppression covers getItemInHand, which Bukkit marks as deprecated.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Commands without their own executor, like "moarstuff-debug", come here. For a player
		// holding a named item, it echoes the display name and the FoodType parsed from it; any
		// other sender or item gets the usage.
		if (cmd.getName().equalsIgnoreCase("moarstuff-debug") && sender instanceof Player
				&& ((Player) sender).getItemInHand().hasItemMeta() && ((Player) sender).getItemInHand().getItemMeta().hasDisplayName()) {
			// The raw display name is sent with its color codes intact, so the sender sees it in
			// its item color.
			sender.sendMessage(((Player) sender).getItemInHand().getItemMeta().getDisplayName());
			// Concatenating with "" prints the enum constant's name, for example CARROT_SOUP, or
			// AIR when the name matches no food.
			sender.sendMessage("" + FoodType.parseFoodType(((Player)sender).getItemInHand().getItemMeta().getDisplayName()));
			return true;
		}
		return false;
	}
}
