// Stand-in for the 1.12 server's EntityPlayer (host code, not part of the plug-in): its entity id, connection, and the book it is shown.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

public class EntityPlayer {
	
	private static int entities;
	private final int id = ++entities;
	private final CraftPlayer player;
	public PlayerConnection playerConnection;
	
	public EntityPlayer(CraftPlayer player) {
		this.player = player;
		this.playerConnection = new PlayerConnection(this);
	}
	
	public int getId() {
		return this.id;
	}
	
	public CraftPlayer getBukkitEntity() {
		return this.player;
	}
	
	// Opens a written book held in the hand: the client shows its title, author and pages
	public void a(ItemStack book, EnumHand hand) {
		final NBTTagCompound tag = book.getTag();
		if (tag != null && tag.hasKey("pages")) {
			final NBTTagList pages = tag.getList("pages", 8);
			final StringBuilder text = new StringBuilder("book: " + tag.getString("title") + " by " + tag.getString("author"));
			for (int i = 0; i < pages.size(); i++) {
				text.append(i == 0 ? ": " : " | ").append(IChatBaseComponent.ChatSerializer.a(pages.getString(i)));
			}
			this.player.show(text.toString());
		}
	}
}
