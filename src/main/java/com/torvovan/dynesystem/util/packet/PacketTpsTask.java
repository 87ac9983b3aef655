package com.torvovan.dynesystem.util.packet;

import com.torvovan.dynesystem.util.NumberUtil;
import com.torvovan.dynesystem.util.PluginUtil;
import com.torvovan.dynesystem.util.ServerInfo;

import org.bukkit.scheduler.BukkitRunnable;

public class PacketTpsTask {
	
	public static final void run() {
		
		// Checks every packet once per second (20 ticks)
		new BukkitRunnable() {
			
			@Override
			public void run() {
				
				// Read once so every packet in a pass sees the same TPS.
				double tps = ServerInfo.getTps();
				
				for (String packet : PacketUtil.getPackets()) {
					
					if (PacketUtil.isTpsAllowed(packet, tps) && !PacketUtil.isCooldown(packet)) {
						
						long cooldown = NumberUtil.toMillis(PacketUtil.getCooldown(packet));
						
						// Set before execute, so a packet whose execution throws still waits out
						// its cooldown.
						PacketUtil.setCooldown(packet, cooldown);
						PacketUtil.execute(packet);
						
					}
					
				}
				
			}
		
		}.runTaskTimer(PluginUtil.getPlugin(), 0, 20);
		
	}

}
