// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
