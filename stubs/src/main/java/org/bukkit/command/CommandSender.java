// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
