/*
 * Holds one shared instance of each version-dependent helper, each built with the same NmsVersion
 * read from the plugin's main object. Static getters hand out these instances, so every caller
 * shares them and none is rebuilt. The static final fields are set the first time the class is
 * used, so the plugin main must already be available by then. The version cannot change afterwards
 * without reloading the class.
 */
package com.torvovan.dynesystem.manager2;

import com.torvovan.dynesystem.adapter.BlockDamageHandler;
import com.torvovan.dynesystem.adapter.EntityCheckHandler;
import com.torvovan.dynesystem.adapter.ItemHelper;
import com.torvovan.dynesystem.adapter.ItemMessageHandler;
import com.torvovan.dynesystem.adapter.MaterialCheckHandler;
import com.torvovan.dynesystem.adapter.MessageHandler;
import com.torvovan.dynesystem.adapter.ParticleHelper;
import com.torvovan.dynesystem.adapter.PlayerItemHandler;
import com.torvovan.dynesystem.adapter.SoundHelper;
import com.torvovan.dynesystem.adapter.StatHelper;
import com.torvovan.dynesystem.adapter.TitleManager;
import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.util.PluginUtil;

public class ActionRegistry {
	
	/**
	 * Static fields initialize in textual order, so this value is read before any constructor
	 * below runs and each helper receives it.
	 */
	private final static NmsVersion nmsVersion = PluginUtil.getPluginMain().getNmsVersion();
	
	private final static MessageHandler messageHandler = new MessageHandler(nmsVersion);
	private final static BlockDamageHandler blockDamageHandler = new BlockDamageHandler(nmsVersion);
	private final static PlayerItemHandler playerItemHandler = new PlayerItemHandler(nmsVersion);
	private final static ItemMessageHandler itemMessageHandler = new ItemMessageHandler(nmsVersion);
	private final static EntityCheckHandler entityCheckHandler = new EntityCheckHandler(nmsVersion);
	private final static MaterialCheckHandler materialCheckHandler = new MaterialCheckHandler(nmsVersion);
	private final static ParticleHelper particleHelper = new ParticleHelper(nmsVersion);
	private final static StatHelper statHelper = new StatHelper(nmsVersion);
	private final static SoundHelper soundHelper = new SoundHelper(nmsVersion);
	private final static ItemHelper itemHelper = new ItemHelper(nmsVersion);
	private final static TitleManager titleManager = new TitleManager(nmsVersion);
	
	/**
	 * Every getter returns the same object on each call, so any state a helper keeps is shared by
	 * all users.
	 */
	public final static MessageHandler getMessageHandler() {
		return messageHandler;
	}
	
	public final static BlockDamageHandler getBlockDamageHandler() {
		return blockDamageHandler;
	}
	
	public final static PlayerItemHandler getPlayerItemHandler() {
		return playerItemHandler;
	}
	
	public final static ItemMessageHandler getItemMessageHandler() {
		return itemMessageHandler;
	}
	
	public final static EntityCheckHandler getEntityCheckHandler() {
		return entityCheckHandler;
	}
	
	public final static MaterialCheckHandler getMaterialCheckHandler() {
		return materialCheckHandler;
	}
	
	public final static ParticleHelper getParticleHelper() {
		return particleHelper;
	}
	
	public final static StatHelper getStatHelper() {
		return statHelper;
	}
	
	public final static SoundHelper getSoundHelper() {
		return soundHelper;
	}
	
	public final static ItemHelper getItemHelper() {
		return itemHelper;
	}
	
	public final static TitleManager getTitleManager() {
		return titleManager;
	}
}
