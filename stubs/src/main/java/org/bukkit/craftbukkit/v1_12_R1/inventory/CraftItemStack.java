// Stand-in for the 1.12 server's CraftItemStack (host code, not part of the plug-in): copies items between the API's form and the server's.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_12_R1.NBTTagCompound;
import net.minecraft.server.v1_12_R1.NBTTagList;
import net.minecraft.server.v1_12_R1.NBTTagString;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemStack {
	
	// Type, amount, durability, name and lore, and the rest of the item's NBT that the meta keeps
	public static net.minecraft.server.v1_12_R1.ItemStack asNMSCopy(ItemStack item) {
		// A null item throws here, unlike CraftBukkit, which returns the empty stack for a null or
		// air item.
		final net.minecraft.server.v1_12_R1.ItemStack nmsItem = new net.minecraft.server.v1_12_R1.ItemStack("minecraft:" + item.getType().name().toLowerCase(), item.getAmount(), item.getDurability());
		// Air has no meta
		final ItemMeta meta = item.getItemMeta();
		final NBTTagCompound tag = meta != null && meta.getNbt() instanceof NBTTagCompound ? (NBTTagCompound) ((NBTTagCompound) meta.getNbt()).clone() : new NBTTagCompound();
		final NBTTagCompound display = new NBTTagCompound();
		if (meta != null && meta.hasDisplayName()) {
			display.setString("Name", meta.getDisplayName());
		}
		if (meta != null && meta.hasLore()) {
			final NBTTagList lore = new NBTTagList();
			for (String line : meta.getLore()) {
				lore.add(new NBTTagString(line));
			}
			display.set("Lore", lore);
		}
		tag.remove("display");
		if (!display.isEmpty()) {
			tag.set("display", display);
		}
		if (!tag.isEmpty()) {
			nmsItem.setTag(tag);
		}
		nmsItem.meta = meta;
		return nmsItem;
	}
	
	public static ItemStack asBukkitCopy(net.minecraft.server.v1_12_R1.ItemStack nmsItem) {
		final String id = nmsItem.save(new NBTTagCompound()).getString("id");
		final ItemStack item = new ItemStack(Material.valueOf(id.substring(id.indexOf(':') + 1).toUpperCase()), nmsItem.getCount(), (short) nmsItem.getData());
		final NBTTagCompound tag = nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
		final ItemMeta meta = nmsItem.meta instanceof ItemMeta ? (ItemMeta) nmsItem.meta : item.getItemMeta();
		if (meta != null) {
			final NBTTagCompound display = tag.getCompound("display");
			final NBTTagList list = display.getList("Lore", 8);
			final List<String> lore = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				lore.add(list.getString(i));
			}
			meta.setDisplayName(display.hasKey("Name") ? display.getString("Name") : null);
			meta.setLore(lore.isEmpty() ? null : lore);
			meta.setNbt(tag.clone());
			item.setItemMeta(meta);
		}
		return item;
	}
	
	public static ItemMeta getItemMeta(net.minecraft.server.v1_12_R1.ItemStack nmsItem) {
		return asBukkitCopy(nmsItem).getItemMeta();
	}
}
