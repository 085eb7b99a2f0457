// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;

/**
 * The one world: its entities and the block types set by position (AIR where none was set). Each
 * change, and each item dropped, is printed to the server's console.
 */
public class World {
	private final Server server;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<String, Material> blocks = new HashMap<String, Material>();

	World(Server server) {
		this.server = server;
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		return add(type.isAlive() ? new LivingEntity(loc, type) : new Entity(loc, type));
	}

	/**
	 * Puts an entity into the world: spawned, or launched for a projectile.
	 */
	public <T extends Entity> T add(T entity) {
		entities.add(entity);
		log((entity instanceof Projectile ? "launched " : "spawned ") + entity + " at " + entity.getLocation()
				+ (entity instanceof Projectile ? " velocity " + entity.getVelocity() : ""));
		return entity;
	}

	public void remove(Entity entity) {
		if (entities.remove(entity)) log("removed " + entity + " at " + entity.getLocation());
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public void dropItemNaturally(Location loc, ItemStack item) {
		log("dropped " + item + " at " + loc);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getTypeAt(int x, int y, int z) {
		Material type = blocks.get(x + "," + y + "," + z);
		return type == null ? Material.AIR : type;
	}

	public void setTypeAt(int x, int y, int z, Material type) {
		blocks.put(x + "," + y + "," + z, type);
		log("block " + type + " at (" + x + ", " + y + ", " + z + ")");
	}

	public void log(String line) {
		server.log(line);
	}
}
