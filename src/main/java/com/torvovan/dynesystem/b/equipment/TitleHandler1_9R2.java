/*
 * Shows a title or subtitle to the given players through 1_9_R2 packets. Both public methods hand
 * their action to send, which turns the text into chat JSON with ChatText, parses that into a chat
 * component and writes one title packet to each player's connection.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.Collection;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle.EnumTitleAction;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

import com.torvovan.dynesystem.nms.title.TitleHandler;
import com.torvovan.dynesystem.util.ChatText;

public class TitleHandler1_9R2 implements TitleHandler {

	@Override
	public final void sendTitle(Collection<Player> players, String title, int fadein, int stay, int fadeout) {
		this.send(players, EnumTitleAction.TITLE, title, fadein, stay, fadeout);
	}

	@Override
	public final void sendSubtitle(Collection<Player> players, String subtitle, int fadein, int stay, int fadeout) {
		this.send(players, EnumTitleAction.SUBTITLE, subtitle, fadein, stay, fadeout);
	}

	/**
	 * fadein, stay and fadeout go into the packet unchanged. The packet is built once and shared
	 * by every player, and each Player must be a CraftPlayer of this revision for the cast to
	 * work.
	 */
	private final void send(Collection<Player> players, EnumTitleAction action, String text, int fadein, int stay, int fadeout) {
		IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(ChatText.toChatJson(text));
		PacketPlayOutTitle packet = new PacketPlayOutTitle(action, comp, fadein, stay, fadeout);
		for (Player player : players) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
