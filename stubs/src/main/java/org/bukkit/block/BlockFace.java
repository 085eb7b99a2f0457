// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.block;

/**
 * North is -z and east is +x.
 */
public enum BlockFace {
	DOWN(0, -1, 0), NORTH_WEST(-1, 0, -1), SOUTH_EAST(1, 0, 1);

	private final int modX, modY, modZ;

	private BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}

	public int getModX() {
		return modX;
	}

	public int getModY() {
		return modY;
	}

	public int getModZ() {
		return modZ;
	}
}
