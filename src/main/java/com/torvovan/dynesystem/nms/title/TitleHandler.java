package com.torvovan.dynesystem.nms.title;

import java.util.Collection;

import org.bukkit.entity.Player;

// Shows players a title or a subtitle, the times in ticks
public interface TitleHandler {
	
	void sendTitle(Collection<Player> players, String title, int fadein, int stay, int fadeout);
	
	void sendSubtitle(Collection<Player> players, String subtitle, int fadein, int stay, int fadeout);
}
