/*
 * Plugin entry point. onEnable creates one instance of each event listener and calls
 * creator.createThings(). It then registers every listener with the server's plugin manager and
 * binds the moarstuff command to a new BookCommand.
 */
package me.zeus.MoarStuff;

import me.zeus.MoarStuff.Events.CraftItemEventHandler;
import me.zeus.MoarStuff.Events.PlayerFishEventHandler;
import me.zeus.MoarStuff.Events.PlayerInteractEventHandler;
import me.zeus.MoarStuff.Events.ProjectileHitEventHandler;
import me.zeus.MoarStuff.Events.ProjectileLaunchEventHandler;
import me.zeus.MoarStuff.Handling.Creator;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Listener references are assigned only in onEnable and are kept for the life of the plugin
	 * instance.
	 */
	private CraftItemEventHandler cie;
	private ProjectileHitEventHandler phe;
	private ProjectileLaunchEventHandler ple;
	private PlayerInteractEventHandler pie;
	private PlayerFishEventHandler pfe;
	
	Creator creator = new Creator();
	
	public void onEnable() {
		cie = new CraftItemEventHandler();
		phe = new ProjectileHitEventHandler();
		ple = new ProjectileLaunchEventHandler();
		pie = new PlayerInteractEventHandler();
		pfe = new PlayerFishEventHandler();
		creator.createThings();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(cie, this);
		pm.registerEvents(phe, this);
		pm.registerEvents(ple, this);
		pm.registerEvents(pie, this);
		pm.registerEvents(pfe, this);
		// getCommand only finds commands declared in the plugin's plugin.yml, so moarstuff must be
		// listed there; otherwise it returns null.
		getCommand("moarstuff").setExecutor(new BookCommand());
	}

}
