// Stand-in for CraftBukkit's 1.12 player (host code, not part of the plug-in): prints what the player is shown.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class CraftPlayer implements Player {

	private final CraftServer server;
	private final String name;
	private final UUID uniqueId;
	private final PlayerInventory inventory = new PlayerInventory(this);
	// The window of the player's own inventory, open when no other is
	private final InventoryView ownView = new InventoryView(new Inventory(this, InventoryType.CRAFTING, 5, "Crafting"), inventory, this);
	private final Map<String, List<MetadataValue>> metadata = new HashMap<String, List<MetadataValue>>();
	private InventoryView view;
	private ItemStack cursor;
	private EntityPlayer handle;

	public CraftPlayer(CraftServer server, String name) {
		this.server = server;
		this.name = name;
		this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public EntityPlayer getHandle() {
		if (handle == null) {
			handle = new EntityPlayer(this);
		}
		return handle;
	}

	// What this player sees, printed as [NAME] text, line by line
	public final void show(String text) {
		for (String line : String.valueOf(text).split("\n", -1)) {
			server.print("[" + name + "] " + line);
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public int getEntityId() {
		return getHandle().getId();
	}

	@Override
	public Location getLocation() {
		// Always this one fixed point in the world.
		return new Location(getWorld(), 0.5, 64, 0.5);
	}

	@Override
	public World getWorld() {
		return server.getWorld();
	}

	// Players stay until the server stops
	@Override
	public boolean isOnline() {
		return server.isRunning();
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	@Override
	public boolean isOp() {
		return server.isOp(name);
	}

	@Override
	public void setOp(boolean value) {
		server.setOp(name, value);
	}

	// An op has every permission, anyone else those that plugin.yml gives everyone
	@Override
	public boolean hasPermission(String permission) {
		// Ops get even permissions declared with default false here, which Bukkit denies to ops
		// unless they are granted.
		return isOp() || server.hasDefaultPermission(permission);
	}

	@Override
	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	@Override
	public void chat(String message) {
		if (!message.startsWith("/")) {
			// No AsyncPlayerChatEvent is fired, so listeners cannot change or cancel chat as they
			// can on a server.
			server.broadcast("<" + name + "> " + message);
			return;
		}
		final PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			server.dispatchCommand(this, event.getMessage().substring(1));
		}
	}

	@Override
	public void playSound(Location location, String sound, float volume, float pitch) {
		show("sound " + sound + " " + volume + " " + pitch);
	}

	// The printed inventory needs no resending
	@Override
	public void updateInventory() {
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public EntityEquipment getEquipment() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	@Override
	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	@Override
	public InventoryView getOpenInventory() {
		return view != null ? view : ownView;
	}

	// As on a server, an open inventory is closed first, with its event; then the new one is shown
	@Override
	public InventoryView openInventory(Inventory opened) {
		if (view != null) {
			server.getPluginManager().callEvent(new InventoryCloseEvent(view));
		}
		// No InventoryOpenEvent is fired, so listeners cannot cancel the opening as they can on a
		// Bukkit server.
		view = new InventoryView(opened, inventory, this);
		show("inventory \"" + opened.getTitle() + "\" (" + opened.getSize() + " slots)");
		for (int slot = 0; slot < opened.getSize(); slot++) {
			if (opened.getItem(slot) != null) {
				show("  " + slot + ": " + describe(opened.getItem(slot)));
			}
		}
		return view;
	}

	@Override
	public void closeInventory() {
		if (view != null) {
			final InventoryView closed = view;
			server.getPluginManager().callEvent(new InventoryCloseEvent(closed));
			if (view == closed) {
				view = null;
			}
			show("inventory closed");
		}
	}

	// A click on a raw slot of the open window (negative: outside); unless cancelled, the item and the cursor change places
	public final void click(int rawSlot, ClickType click) {
		if (view == null || rawSlot >= view.countSlots()) {
			server.print(name + " has " + (view == null ? "no inventory open" : "no slot " + rawSlot + " in the open window"));
			return;
		}
		final InventoryClickEvent event = new InventoryClickEvent(view, view.getSlotType(rawSlot), rawSlot, click);
		server.getPluginManager().callEvent(event);
		final Inventory clicked = event.getClickedInventory();
		if (!event.isCancelled() && clicked != null) {
			// Every click type, shift and number keys included, just swaps the item and the
			// cursor; on a server the click type decides how items move.
			final ItemStack item = clicked.getItem(event.getSlot());
			clicked.setItem(event.getSlot(), cursor);
			cursor = item;
			show("cursor: " + (cursor == null ? "empty" : describe(cursor)));
		}
	}

	// type[:durability] xamount "name" lore: line | line
	private static String describe(ItemStack item) {
		final StringBuilder text = new StringBuilder(item.getType().name());
		if (item.getDurability() != 0) {
			text.append(':').append(item.getDurability());
		}
		text.append(" x").append(item.getAmount());
		if (item.hasItemMeta()) {
			final ItemMeta meta = item.getItemMeta();
			if (meta.hasDisplayName()) {
				text.append(" \"").append(meta.getDisplayName()).append('"');
			}
			if (meta.hasLore()) {
				text.append(" lore: ").append(String.join(" | ", meta.getLore()));
			}
		}
		return text.toString();
	}

	// One value per owning plug-in: a new one replaces that plug-in's old one
	@Override
	public void setMetadata(String metadataKey, MetadataValue newMetadataValue) {
		removeMetadata(metadataKey, newMetadataValue.getOwningPlugin());
		metadata.computeIfAbsent(metadataKey, key -> new ArrayList<MetadataValue>()).add(newMetadataValue);
	}

	@Override
	public List<MetadataValue> getMetadata(String metadataKey) {
		final List<MetadataValue> values = metadata.get(metadataKey);
		return values == null ? new ArrayList<MetadataValue>() : new ArrayList<MetadataValue>(values);
	}

	@Override
	public boolean hasMetadata(String metadataKey) {
		return !getMetadata(metadataKey).isEmpty();
	}

	@Override
	public void removeMetadata(String metadataKey, Plugin owningPlugin) {
		final List<MetadataValue> values = metadata.get(metadataKey);
		if (values != null) {
			values.removeIf(value -> value.getOwningPlugin() == owningPlugin);
		}
	}
}
