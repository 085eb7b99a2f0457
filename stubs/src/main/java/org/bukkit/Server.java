// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The running server: its one world, its recipes in the order added, its listeners, its delayed
 * tasks, and the console it prints what happens to.
 */
public class Server {
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final World world = new World(this);

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld() {
		return world;
	}

	public boolean addRecipe(Recipe recipe) {
		recipes.add(recipe);
		ItemStack result = recipe.getResult();
		log("recipe: " + (result.hasItemMeta() ? result.getItemMeta().getDisplayName() : result.getType()));
		return true;
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	public void log(String line) {
		out.println(line);
	}
}
