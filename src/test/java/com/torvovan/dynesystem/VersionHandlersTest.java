/*
 * Checks the chat, sound, title, particle, item and entity helpers that ActionRegistry hands out,
 * against the running server and its printed record of what each player receives. Tooltip markup
 * is turned into chat JSON with hover events, or stripped to plain text. The second test first
 * needs player steve to exist. It sends every effect in turn, then waits for the last one to print
 * before checking the earlier lines.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvovan.dynesystem.enums.EquipmentSlot;
import com.torvovan.dynesystem.enums.ItemAttribute;
import com.torvovan.dynesystem.enums.effect.Sound;
import com.torvovan.dynesystem.manager2.ActionRegistry;
import com.torvovan.dynesystem.util.ChatText;
import com.torvovan.dynesystem.util.PlayerUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VersionHandlersTest {

	private static StandIn server;

	@BeforeClass
	public static void start() throws Exception {
		server = new StandIn();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void tooltipMarkupBecomesHoverJsonAndPlainText() throws Exception {
		// The parsed JSON keeps its parts under extra, and the first part carries the hover event.
		final JSONArray extra = (JSONArray) ((JSONObject) new JSONParser().parse(ChatText.toChatJson("&aSee<tooltip:&eThe hover> this"))).get("extra");
		final JSONObject hover = (JSONObject) ((JSONObject) extra.get(0)).get("hoverEvent");
		// & colour codes become the section sign in the JSON text.
		assertEquals("\u00a7aSee", ((JSONObject) extra.get(0)).get("text"));
		assertEquals("show_text", hover.get("action"));
		assertEquals("\u00a7eThe hover", hover.get("value"));
		// The colour goes on into the next part
		assertEquals("\u00a7a this", ((JSONObject) extra.get(1)).get("text"));
		assertEquals("See this", ChatText.toPlainText("See<tooltip:The hover> this"));
		// Markup left open is plain text
		assertEquals("See<tooltip:The hover", ChatText.toPlainText("See<tooltip:The hover"));
	}

	@Test
	public void handlersWorkOnTheRunning112Server() throws Exception {
		// Waits for steve's first reply, so the player exists before getPlayerExact looks it up.
		server.send("[steve]", "@steve /dynesystem about");
		final Player steve = Bukkit.getPlayerExact("steve");
		final Location location = new Location(steve.getWorld(), 10.5, 64, -3.2);
		final ItemStack bow = new ItemStack(Material.BOW);

		ActionRegistry.getMessageHandler().sendMessage(steve, "&aHello<tooltip:&eThe hover>");
		ActionRegistry.getItemMessageHandler().sendMessage(steve, "Look<tooltip:" + ActionRegistry.getItemMessageHandler().itemToJson(bow) + ">");
		ActionRegistry.getSoundHelper().playSound(steve, location, Sound.BLOCK_CHEST_OPEN, 1, 1);
		ActionRegistry.getTitleManager().sendTitle(steve, "Welcome", 10, 40, 10);
		ActionRegistry.getTitleManager().sendSubtitle(steve, "to the server", 10, 40, 10);
		ActionRegistry.getParticleHelper().spawnParticle(steve, "flame", location, 12);
		ActionRegistry.getBlockDamageHandler().sendDamageStage(steve, PlayerUtil.toCollection(steve), location, 4);
		ActionRegistry.getPlayerItemHandler().setItem(steve, bow, EquipmentSlot.MAINHAND);
		ActionRegistry.getItemHelper().applyAttribute(steve, EquipmentSlot.MAINHAND, ItemAttribute.ATTACK_DAMAGE, 7.5);
		final ItemStack book = ActionRegistry.getItemHelper().createBook("Rules", 1, "Server Rules", "Admin", "Be nice");
		ActionRegistry.getItemHelper().openBook(book, steve);
		// The book is the last thing sent, so once it shows, every earlier line has been printed.
		final String out = server.await("book:");

		assertTrue(out, out.contains("[steve] Hello [hover: The hover]"));
		assertTrue(out, out.contains("[steve] Look [hover: {id:minecraft:bow"));
		assertTrue(out, out.contains("[steve] sound block.chest.open"));
		assertTrue(out, out.contains("[steve] title: Welcome") && out.contains("[steve] subtitle: to the server"));
		assertTrue(out, out.contains("[steve] particle FLAME at 10.5 64.0 -3.2 x 12"));
		// Block coordinates are rounded down: 10.5 becomes 10 and -3.2 becomes -4.
		assertTrue(out, out.contains("[steve] block crack stage 4 at 10 64 -4"));
		assertTrue(out, out.contains("[steve] book: Server Rules by Admin: Be nice"));
		// The stat helper's value is expected to be within 2 of 20.
		assertTrue(Math.abs(ActionRegistry.getStatHelper().getValue() - 20) < 2);
		// Slot 0 holds the bow that was set in the main hand.
		final ItemStack held = ActionRegistry.getPlayerItemHandler().getItem(steve, 0);
		assertEquals(Material.BOW, held.getType());
		// The attribute applied earlier shows up in the item's JSON as an attack damage modifier.
		assertTrue(ActionRegistry.getItemMessageHandler().itemToJson(held), ActionRegistry.getItemMessageHandler().itemToJson(held).contains("AttributeModifiers:[{AttributeName:generic.attackDamage"));
		assertEquals("Rules", book.getItemMeta().getDisplayName());
		assertFalse(ActionRegistry.getEntityCheckHandler().matchesEntity(steve));
		assertTrue(ActionRegistry.getEntityCheckHandler().matchesEntityType(EntityType.VILLAGER));
		assertTrue(ActionRegistry.getMaterialCheckHandler().isAllowed(Material.BOW));
		assertFalse(ActionRegistry.getMaterialCheckHandler().isBlocked(Material.BOW));
	}
}
