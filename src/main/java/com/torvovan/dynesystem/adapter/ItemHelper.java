/*
 * Picks one version-specific item adapter from the NmsVersion at construction and forwards item
 * operations to it: attribute application, item use, and creating and opening books. The
 * player-based methods first fetch the item in the given equipment slot through ActionRegistry's
 * player item handler. They act only when ItemUtil.isValidItem accepts that item, then route into
 * the ItemStack overloads, which call the adapter directly. Versions without a case leave the
 * adapter null, which isSet() reports.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.manager2.ActionRegistry;
import com.torvovan.dynesystem.handler.nms.ItemAdapter;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_10;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_11;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_12;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_8_R1;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_8_R2;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_8_R3;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_9_R1;
import com.torvovan.dynesystem.b.equipment.ItemAdapter1_9_R2;
import com.torvovan.dynesystem.enums.EquipmentSlot;
import com.torvovan.dynesystem.enums.ItemAttribute;
import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.util.ItemUtil;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemHelper {
	
	private final ItemAdapter adapter;
	
	public ItemHelper(NmsVersion versionNMS) {
		// Each 1.8 and 1.9 revision gets its own adapter, while 1.10 to 1.12 use one class per
		// minor version; a null versionNMS makes this enum switch throw NullPointerException.
		switch (versionNMS) {
		
		case V1_8_R1:
			this.adapter = new ItemAdapter1_8_R1();
			break;

		case V1_8_R2:
			this.adapter = new ItemAdapter1_8_R2();
			break;
			
		case V1_8_R3:
			this.adapter = new ItemAdapter1_8_R3();		
			break;
			
		case V1_9_R1:
			this.adapter = new ItemAdapter1_9_R1();
			break;
			
		case V1_9_R2:
			this.adapter = new ItemAdapter1_9_R2();
			break;
			
		case V1_10_R1:
			this.adapter = new ItemAdapter1_10();
			break;
			
		case V1_11_R1:
			this.adapter = new ItemAdapter1_11();
			break;
			
		case V1_12_R1:
			this.adapter = new ItemAdapter1_12();
			break;
		
		// The default branch is needed so the final field is definitely assigned on every path
		// through the switch.
		default:
			adapter = null;
			break;
		}
	}

	public final ItemAdapter getAdapter() {
		return this.adapter;
	}

	public final boolean isSet() {
		if (this.adapter != null) {
			return true;
		} else {
			return false;
		}
	}
	
	public final void applyAttribute(Player player, EquipmentSlot slot, ItemAttribute attribute, double value) {
		ItemStack item = ActionRegistry.getPlayerItemHandler().getItem(player, slot);
		if (ItemUtil.isValidItem(item)) {
			// The slot argument only chooses which item to read; the attribute is always tagged
			// for MAINHAND here, whereas the overload below takes the tag slot from the caller.
			EquipmentSlot tagsEquipmentSlot = EquipmentSlot.MAINHAND;
			this.applyAttribute(item, attribute, value, tagsEquipmentSlot);
		}
	}
	
	public final void applyAttribute(Player player, EquipmentSlot slot, ItemAttribute attribute, double value, EquipmentSlot tagsEquipmentSlot) {
		ItemStack item = ActionRegistry.getPlayerItemHandler().getItem(player, slot);
		if (ItemUtil.isValidItem(item)) {
			this.applyAttribute(item, attribute, value, tagsEquipmentSlot);
		}
	}
	
	/**
	 * Both player overloads end here after validating the item; this one hands the item to the
	 * adapter as given, with no check of its own.
	 */
	public final void applyAttribute(ItemStack item, ItemAttribute attribute, double value, EquipmentSlot tagsEquipmentSlot) {
		this.getAdapter().applyAttribute(item, attribute, value, tagsEquipmentSlot);
	}
	
	public final void useItemInSlot(Player player, EquipmentSlot slot) {
		ItemStack item = ActionRegistry.getPlayerItemHandler().getItem(player, slot);
		if (ItemUtil.isValidItem(item)) {
			this.getAdapter().useItem(item);
		}
	}
	
	public final void useItem(ItemStack item) {
		this.getAdapter().useItem(item);
	}
	
	public final ItemStack createBook(String customName, int amount, String title, String author, String... pages) {
		return this.getAdapter().createBook(customName, amount, title, author, pages);
	}
	
	public final void openBook(ItemStack book, Player player) {
		this.getAdapter().openBook(book, player);
	}
}
