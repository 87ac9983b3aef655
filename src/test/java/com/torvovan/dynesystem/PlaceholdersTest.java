/*
 * Resolves dynesystem placeholders through both the %...% and the {...} syntax for player pia, and
 * checks that the two give the same answers. Ph_Max is listed in onenable.yml. Ph_Off has no
 * settings, so its defaults show.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PlaceholdersTest {

	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		server = new StandIn("packets.yml", "Ph_Max:\n  Type: Max\n  TPS: 15.5\n  Cooldown: 12\nPh_Off: {}\n",
				"onenable.yml", "Packets: [Ph_Max]\n");
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	// The line printed for a request through both stand-ins, its keys in % % and in { }
	private static String[] answer(String... keys) {
		final StringBuilder papi = new StringBuilder("papi pia");
		final StringBuilder mvdw = new StringBuilder("mvdw pia");
		for (String key : keys) {
			papi.append(" %dynesystem_").append(key).append('%');
			mvdw.append(" {dynesystem_").append(key).append('}');
		}
		final String[] out = new String[2];
		int i = 0;
		for (String line : new String[] {papi.toString(), mvdw.toString()}) {
			final String after = server.run(0, line);
			// The answer is the line printed just before the echo of the closing say command that
			// run appends.
			final int end = after.indexOf("\n> say end");
			// Takes the text between the previous newline and that echo.
			out[i++] = after.substring(after.lastIndexOf('\n', end - 1) + 1, end);
		}
		return out;
	}

	@Test
	public void tpsThroughBoth() {
		for (String out : answer("tps")) {
			final double tps = Double.parseDouble(out);
			assertTrue(out, tps > 17 && tps < 20.5);
		}
	}

	@Test
	public void packetKeysThroughBoth() {
		final String[] out = answer("type_ph_max", "tps_Ph_Max", "cooldown_PH_MAX", "onenable_Ph_Max",
				"type_Ph_Off", "tps_Ph_Off", "cooldown_Ph_Off", "onenable_Ph_Off");
		// Keys match packets in any case; Ph_Off's defaults show as type Off, TPS 20.0, cooldown
		// 0.0 and not run at start.
		assertEquals("Max 15.5 12.0 true Off 20.0 0.0 false", out[0]);
		assertEquals(out[0], out[1]);
	}

	@Test
	public void unknownKeyOrPacketStaysUnanswered() {
		final String[] out = answer("speed", "color_Ph_Max", "type_Ph_None");
		// An unknown key or packet is left in the text unchanged in both syntaxes.
		assertEquals("%dynesystem_speed% %dynesystem_color_Ph_Max% %dynesystem_type_Ph_None%", out[0]);
		assertEquals("{dynesystem_speed} {dynesystem_color_Ph_Max} {dynesystem_type_Ph_None}", out[1]);
	}
}
