/*
 * Edits Bukkit item stacks through their server NBT data: appends attribute modifiers, lowers a
 * stack by one, builds written books with chat JSON pages, and opens a book by holding it in the
 * main hand for one call. The methods share no state.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.UUID;

import net.minecraft.server.v1_12_R1.EnumHand;
import net.minecraft.server.v1_12_R1.NBTTagCompound;
import net.minecraft.server.v1_12_R1.NBTTagList;
import net.minecraft.server.v1_12_R1.NBTTagString;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import com.torvovan.dynesystem.enums.EquipmentSlot;
import com.torvovan.dynesystem.enums.ItemAttribute;
import com.torvovan.dynesystem.handler.nms.ItemAdapter;
import com.torvovan.dynesystem.util.ChatText;

public class ItemAdapter1_12 implements ItemAdapter {

	@Override
	public final void applyAttribute(ItemStack item, ItemAttribute attribute, double value, EquipmentSlot slot) {
		// asNMSCopy gives a copy, so edits reach the caller's item only through setItemMeta at the
		// end.
		net.minecraft.server.v1_12_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
		NBTTagCompound tag = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		// Type 10 means compound entries; old modifiers stay and the new one is appended, so two
		// calls with 2.0 leave two entries.
		NBTTagList modifiers = tag.getList("AttributeModifiers", 10);
		NBTTagCompound modifier = new NBTTagCompound();
		// A new random UUID per call keeps each modifier distinct.
		UUID id = UUID.randomUUID();
		modifier.setString("AttributeName", attribute.getName());
		modifier.setString("Name", attribute.getName());
		modifier.setDouble("Amount", value);
		// Operation 0 adds the amount
		modifier.setInt("Operation", 0);
		modifier.setLong("UUIDMost", id.getMostSignificantBits());
		modifier.setLong("UUIDLeast", id.getLeastSignificantBits());
		modifier.setString("Slot", slot.getSlotName());
		modifiers.add(modifier);
		tag.set("AttributeModifiers", modifiers);
		nmsItem.setTag(tag);
		item.setItemMeta(CraftItemStack.getItemMeta(nmsItem));
	}

	@Override
	public final void useItem(ItemStack item) {
		// Changes the passed stack in place: 5 becomes 4.
		item.setAmount(item.getAmount() - 1);
	}

	@Override
	public final ItemStack createBook(String customName, int amount, String title, String author, String... pages) {
		net.minecraft.server.v1_12_R1.ItemStack nmsItem = CraftItemStack.asNMSCopy(new ItemStack(Material.WRITTEN_BOOK, amount));
		// A fresh tag replaces any the book had, so only the fields set here are stored.
		NBTTagCompound tag = new NBTTagCompound();
		NBTTagCompound display = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		// Pages keep argument order; no pages leaves the list empty.
		for (String page : pages) {
			// A page is chat JSON, like a chat message
			list.add(new NBTTagString(ChatText.toChatJson(page)));
		}
		display.setString("Name", customName);
		tag.set("display", display);
		tag.setString("title", title);
		tag.setString("author", author);
		tag.set("pages", list);
		nmsItem.setTag(tag);
		return CraftItemStack.asBukkitCopy(nmsItem);
	}

	// The client opens the book in the hand, so it is held while it opens, then the item held before
	@Override
	public final void openBook(ItemStack book, Player player) {
		PlayerInventory inventory = player.getInventory();
		// Saved first so the hand can be restored once the book has opened.
		ItemStack held = inventory.getItemInMainHand();
		inventory.setItemInMainHand(book);
		((CraftPlayer) player).getHandle().a(CraftItemStack.asNMSCopy(book), EnumHand.MAIN_HAND);
		inventory.setItemInMainHand(held);
	}
}
