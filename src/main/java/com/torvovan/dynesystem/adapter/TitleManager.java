/*
 * Chooses one version-specific title handler when constructed, based on the server's NMS version,
 * and forwards title and subtitle sends to it. Single-player overloads wrap the player in a
 * collection through PlayerUtil.toCollection and delegate to the collection overloads, which call
 * the chosen handler. Versions without a matching case leave no handler, and isSet reports that
 * state.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.nms.title.TitleHandler;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_10R1;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_11R1;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_12R1;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_8R1;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_8R2;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_8R3;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_9R1;
import com.torvovan.dynesystem.b.equipment.TitleHandler1_9R2;
import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.util.PlayerUtil;

import java.util.Collection;

import org.bukkit.entity.Player;

public class TitleManager {

	/**
	 * Chosen once in the constructor and never replaced; null when the version has no case below.
	 */
	private final TitleHandler sender;
	
	public TitleManager(NmsVersion versionNMS) {
		
		switch (versionNMS) {
		
		case V1_8_R1:
			this.sender = new TitleHandler1_8R1();
			break;
			
		case V1_8_R2:
			this.sender = new TitleHandler1_8R2();
			break;
			
		case V1_8_R3:
			this.sender = new TitleHandler1_8R3();
			break;
			
		case V1_9_R1:
			this.sender = new TitleHandler1_9R1();
			break;
			
		case V1_9_R2:
			this.sender = new TitleHandler1_9R2();
			break;
			
		case V1_10_R1:
			this.sender = new TitleHandler1_10R1();
			break;
			
		case V1_11_R1:
			this.sender = new TitleHandler1_11R1();
			break;
			
		case V1_12_R1:
			this.sender = new TitleHandler1_12R1();
			break;

		// Any version not listed above leaves the handler null, so isSet returns false.
		default:
			this.sender = null;
			break;
		}
	}

	public final TitleHandler getSender() {
		return this.sender;
	}
	
	/**
	 * Callers need this to be true before sending, because the send methods call the handler
	 * without a null check.
	 */
	public final boolean isSet() {
		return (this.getSender() != null);
	}

	/**
	 * Wraps the single player as a collection so that the handler is only ever given collections.
	 */
	public final void sendTitle(Player player, String title, int fadein, int stay, int fadeout) {
		this.sendTitle(PlayerUtil.toCollection(player), title, fadein, stay, fadeout);
	}
	
	/**
	 * The fade-in, stay and fade-out values pass to the handler unchanged.
	 */
	public final void sendTitle(Collection<Player> collection, String title, int fadein, int stay, int fadeout) {
		this.getSender().sendTitle(collection, title, fadein, stay, fadeout);
 	}
	
	public final void sendSubtitle(Player player, String subtitle, int fadein, int stay, int fadeout) {
		this.sendSubtitle(PlayerUtil.toCollection(player), subtitle, fadein, stay, fadeout);
	}
	
	public final void sendSubtitle(Collection<Player> collection, String subtitle, int fadein, int stay, int fadeout) {
		this.getSender().sendSubtitle(collection, subtitle, fadein, stay, fadeout);
	}
}
