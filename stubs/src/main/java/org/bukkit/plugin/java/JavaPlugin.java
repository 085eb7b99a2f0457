// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/**
 * A plug-in's main class. The server creates it, hands it the server and the commands its
 * plugin.yml declares, then enables it.
 */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private Map<String, PluginCommand> commands;

	public final void init(Server server, Map<String, PluginCommand> commands) {
		this.server = server;
		this.commands = commands;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Null for a command that plugin.yml does not declare.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
