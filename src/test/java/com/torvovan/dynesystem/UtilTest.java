/*
 * Checks that an item's display name survives a serialize and deserialize round trip, and that
 * getLastColorCode returns an empty string when the key is at the start of the text or follows a
 * lone &.
 */
package com.torvovan.dynesystem;

import static org.junit.Assert.assertEquals;

import com.torvovan.dynesystem.util.ItemStackSerializer;
import com.torvovan.dynesystem.util.TextUtil;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class UtilTest {

	@Test
	public void namedItemSurvivesSerializing() {
		final ItemStack item = new ItemStack(Material.BOW);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("Blade");
		item.setItemMeta(meta);
		assertEquals("Blade", ItemStackSerializer.deserialize(ItemStackSerializer.serialize(item)).getItemMeta().getDisplayName());
	}

	@Test
	public void lastColorCodeBeforeKeyOrNone() {
		assertEquals("", TextUtil.getLastColorCode("%v", "%v"));
		assertEquals("", TextUtil.getLastColorCode("HP: &%v", "%v"));
	}
}
