/*
 * Opens the chest menus as an op player and clicks through them, reading the printed inventory
 * dump of slot numbers, materials, names and lore. The main menu has 27 slots. Its slot 15 opens a
 * 45-slot packet list, which is paged with slots 26 and 18. The packets are one configured packet
 * followed by 36 empty ones, so the list spans two pages.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenusTest {

	private static final String MAIN = "inventory \"DyneSystem\" (27 slots)";
	private static final String PACKETS = "inventory \"DyneSystem - Packets\" (45 slots)";
	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		final StringBuilder packets = new StringBuilder("Shown:\n  Type: 'Max'\n  TPS: 12\n  Commands: ['say menu']\n");
		// Makes M1 to M36, for 37 packets in all: 35 on the first page and 2 on the second, as the
		// NETHER_STAR counts check.
		for (int i = 1; i < 37; i++) {
			packets.append("M").append(i).append(": {}\n");
		}
		server = new StandIn("packets.yml", packets.toString());
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void menusOpenPageAndReturn() {
		String out = server.send("chest.open", "op mo", "@mo /dynesystem");
		assertTrue(out, out.contains("[mo] " + MAIN) && out.contains("[mo]   11: COMMAND x1 \"Stand-in Server\" lore: IP: "));
		assertTrue(out, out.contains("[mo]   15: NETHER_STAR x1 \"Packets\" lore: Click to see the packets"));
		final Matcher ram = Pattern.compile("RAM: (\\d+)/(\\d+) MB \\(free (\\d+) MB\\)").matcher(out);
		// The first RAM number plus the free amount must be less than the second number.
		assertTrue(out, ram.find() && Long.parseLong(ram.group(1)) + Long.parseLong(ram.group(3)) < Long.parseLong(ram.group(2)));
		out = server.send("chest.open", "@mo /dynesystem menu");
		assertTrue(out, out.contains("[mo] " + MAIN));
		out = server.send("chest.open", "@mo click 15");
		assertTrue(out, out.contains("[mo] " + PACKETS) && out.contains("[mo]   26: STAINED_GLASS_PANE:14 x1 \"Next page\""));
		assertEquals(out, 35, out.split("NETHER_STAR").length - 1);
		final String first = out;
		// Three ticks let the second page print after the click.
		out = server.run(3, "@mo click 26");
		// Shown may land on either page depending on packet order, so it is searched for in both
		// pages' output.
		assertTrue(out, (first + out).contains("\"Shown\" lore: Runs at start: false | Type: MAX | TPS limit: 12.0"
				+ " | Cooldown: 0.0s | Commands: | - say menu\n"));
		assertTrue(out, out.contains("[mo] " + PACKETS) && out.contains("[mo]   18: STAINED_GLASS_PANE:14 x1 \"Previous page\""));
		assertEquals(out, 2, out.split("NETHER_STAR").length - 1);
		assertFalse(out, out.contains(MAIN) || out.contains("Next page"));
		// Closing the packet list is expected to show the main menu again, so the wait is for its
		// title.
		out = server.send(MAIN, "@mo close");
		assertTrue(out, out.contains("[mo] inventory closed"));
	}

	@Test
	public void menuRefusesConsoleAndNonOp() {
		// The console cannot open a menu.
		String out = server.send("only be used by a player", "dynesystem menu");
		assertTrue(out, out.contains("[DyneSystem] This can only be used by a player."));
		// mn is never made op, so it is refused and no inventory is printed.
		out = server.run(2, "@mn /dynesystem");
		assertTrue(out, out.contains("[mn] [DyneSystem] You do not have permission to do that."));
		assertFalse(out, out.contains("inventory"));
	}
}
