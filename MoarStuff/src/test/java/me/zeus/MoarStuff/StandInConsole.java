package me.zeus.MoarStuff;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.inventory.ItemStack;

import standin.StandInServer;

/**
 * Test helper: the stand-in server with this plug-in loaded from target/classes, as its start
 * command loads the jar, fed console lines as Steve.
 */
final class StandInConsole {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final StandInServer server;
	final String started;

	StandInConsole() throws Exception {
		server = new StandInServer(new PrintStream(out, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
		started = run();
	}

	/**
	 * Runs the lines and returns what they printed.
	 */
	String run(String... lines) {
		for (String line : lines) server.line(line);
		String printed = out.toString(StandardCharsets.UTF_8);
		out.reset();
		return printed;
	}

	ItemStack hand() {
		return server.getPlayer().getItemInHand();
	}

	/**
	 * The craft line for eight of one item around another.
	 */
	static String surround(String outside, String inside) {
		String o = outside + " ";
		return "craft " + o + o + o + o + inside + " " + o + o + o + outside;
	}
}
