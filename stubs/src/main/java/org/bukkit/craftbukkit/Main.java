// Stand-in for CraftBukkit's start class (host code, not part of the plug-in): runs the stand-in 1.12 server on lines of input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.LockSupport;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.ClickType;

/**
 * Input, one line a tick once the server has started: "@NAME /command args" (NAME types a command),
 * "@NAME tab /partial command", "@NAME click SLOT [CLICKTYPE]", "@NAME close", "@NAME text" (chat);
 * any other line is a console command (op, say, stop, tickrate, papi, mvdw, version and the plug-in's);
 * an empty line is just a tick. The end of input stops the server.
 */
public class Main {

	// Ticks the server runs before it reads the first line, so that the plug-in's start tasks have run
	private static final int START_TICKS = 20;
	private static final String END = new String("end of input");

	public static void main(String[] args) {
		run(new File(args.length > 0 ? args[0] : "run"), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
		// Ends the thread that may still wait for typed input
		System.exit(0);
	}

	// Runs the server in the folder until the input ends or a stop, then disables the plug-ins
	public static void run(File folder, final BufferedReader in, PrintStream out) {
		folder.mkdirs();
		final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		final Thread reader = new Thread(() -> {
			try {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace(out);
			}
			lines.add(END);
		}, "Stand-in console");
		reader.setDaemon(true);
		final CraftServer server = new CraftServer(folder, out);
		server.start();
		reader.start();
		long next = System.nanoTime();
		for (int tick = 1; server.isRunning(); tick++) {
			server.tick();
			if (tick == START_TICKS) {
				server.print("Done: reading one line a tick");
			} else if (tick > START_TICKS) {
				final String line = lines.poll();
				if (line == END) {
					break;
				} else if (line != null) {
					try {
						handle(server, line);
					} catch (RuntimeException e) {
						e.printStackTrace(out);
					}
				}
			}
			next += (long) (1e9 / server.getTickRate());
			if (next < System.nanoTime() - 1000000000L) {
				next = System.nanoTime();
			}
			for (long wait; (wait = next - System.nanoTime()) > 0;) {
				LockSupport.parkNanos(wait);
			}
		}
		server.shutdown();
		out.flush();
	}

	private static void handle(CraftServer server, String line) {
		if (line.trim().isEmpty()) {
			return;
		}
		server.print("> " + line);
		if (!line.startsWith("@")) {
			server.dispatchServerCommand(server.getConsoleSender(), line.trim());
			return;
		}
		final int space = line.indexOf(' ');
		final CraftPlayer player = server.join(space < 0 ? line.substring(1) : line.substring(1, space));
		final String text = space < 0 ? "" : line.substring(space + 1);
		final List<String> words = Arrays.asList(text.trim().split(" +"));
		if (text.startsWith("tab ")) {
			final String typed = text.substring(4).replaceFirst("^/", "");
			final List<String> completions = server.tabComplete(player, typed);
			player.show("tab: " + (completions.isEmpty() ? "(nothing)" : String.join(", ", completions)));
		} else if (words.get(0).equals("click")) {
			final int slot;
			final ClickType click;
			try {
				slot = Integer.parseInt(words.size() == 2 || words.size() == 3 ? words.get(1) : "");
				click = words.size() > 2 ? ClickType.valueOf(words.get(2).toUpperCase()) : ClickType.LEFT;
			} catch (IllegalArgumentException e) {
				server.print("Usage: @NAME click SLOT [" + Arrays.toString(ClickType.values()).replaceAll("[\\[\\]]", "").replace(", ", "|") + "]");
				return;
			}
			player.click(slot, click);
		} else if (text.trim().equals("close")) {
			player.closeInventory();
		} else if (!text.trim().isEmpty()) {
			player.chat(text.trim());
		}
	}
}
