/*
 * Bukkit plugin entry point: onEnable records the instance as a static singleton and defers all
 * setup by one tick. The deferred task runs the loaders and builds the metrics, placeholder and
 * data managers. It goes on only while the plugin stays enabled: dependency and command setup, a
 * second enabled check, a packet reload scheduled one tick later, then the DyneSystem command
 * executor, its tab completer and four listeners.
 */
package com.torvovan.dynesystem.bootstrap;

import com.torvovan.dynesystem.loader.CommandLoader;
import com.torvovan.dynesystem.loader.CommandSetup;
import com.torvovan.dynesystem.loader.DataLoader;
import com.torvovan.dynesystem.loader.DependencyLoader;
import com.torvovan.dynesystem.loader.LanguageLoader;
import com.torvovan.dynesystem.loader.PluginConfig;
import com.torvovan.dynesystem.command.DyneSystemCommand;
import com.torvovan.dynesystem.listener.InventoryClickListener;
import com.torvovan.dynesystem.listener.InventoryCloseListener;
import com.torvovan.dynesystem.listener.PlayerCommandListener;
import com.torvovan.dynesystem.listener.ServerCommandListener;
import com.torvovan.dynesystem.manager.ManagerHolder;
import com.torvovan.dynesystem.manager.MetricsManager;
import com.torvovan.dynesystem.manager.PlaceholderManager;
import com.torvovan.dynesystem.completer.DyneTabCompleter;
import com.torvovan.dynesystem.packet.config.PacketLoader;
import com.torvovan.dynesystem.packet.config.PacketManager;
import com.torvovan.dynesystem.util.EventHelper;
import com.torvovan.dynesystem.util.PluginUtil;
import com.torvovan.dynesystem.util.ServerInfo;
import com.torvovan.dynesystem.util.packet.PacketTpsTask;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class DynePlugin extends JavaPlugin {
	
	private final String type = "Free";
	private final String version = "1.6";
	/**
	 * Passed to PlaceholderManager as its placeholder identifier.
	 */
	private final String placeholderName = "dynesystem";
	/**
	 * Set at the start of onEnable, so getInstance returns null before that.
	 */
	private static DynePlugin instance;
	
	/**
	 * The three managers stay null until the deferred task in onEnable runs, so their getters
	 * return null during the first tick.
	 */
	private MetricsManager metricsManager;
	private ManagerHolder dataManager;
	private PlaceholderManager placeholderManager;
	
	public static final DynePlugin getInstance() {
		return instance;
	}
	
	public final String getType() {
		return type;
	}
	
	public final String getVersion() {
		return version;
	}
	
	public final MetricsManager getMetricsManager() {
		return metricsManager;
	}
	
	public final ManagerHolder getDataManager() {
		return dataManager;
	}
	
	public final PlaceholderManager getPlaceholderManager() {
		return placeholderManager;
	}
	
	public void onEnable() {
        // Assigned before scheduling because the task passes instance to
        // ServerInfo.isPluginEnabled and scheduleUpdate uses it as the owning plugin.
        instance = this;
        
        new BukkitRunnable() {
        	public void run() {
        		// Initialize Loader
        		DataLoader.setup();
                LanguageLoader.setup();
        		PluginConfig.setup();
                CommandLoader.setup();
                
                // Initialize Manager
                metricsManager = new MetricsManager();
                placeholderManager = new PlaceholderManager(placeholderName);
                dataManager = new ManagerHolder();
                
                if (ServerInfo.isPluginEnabled(instance)) {
                    DependencyLoader.setup();
            		CommandSetup.setup();
            		
            		// Checked again after DependencyLoader and CommandSetup, so if the plugin is
            		// no longer enabled at that point no reload is scheduled and no command or
            		// listener is registered.
            		if (ServerInfo.isPluginEnabled(instance)) {
            			// Load Data
            			scheduleUpdate(1);
            			
            			// Register Command
            			registerExecutor();
                        registerTabCompleter();
            			
            			// Register Listener
                        registerListeners();
            		}
                }
        	}
        }.runTaskLater(this, 1L);
	}
	
	/**
	 * Runs delay ticks later: the update step, PacketLoader.setup, PacketManager.load(true) and
	 * then PacketTpsTask.run, in that order. Called with 1 from the setup task, it fires two ticks
	 * after onEnable.
	 */
	private final void scheduleUpdate(int delay) {
		new BukkitRunnable() {
			public void run() {
				// Update
				PluginUtil.update();
				
				// Reload Loader
	        	PacketLoader.setup();
				
				// Reload Packet Data
				PacketManager.load(true);
				
				// Start Packet Tps Task
				PacketTpsTask.run();
			}
		}.runTaskLater(instance, delay);
	}
	
	private final void registerExecutor() {
		// DyneSystem must be declared in the plugin description, because Bukkit's getCommand
		// returns null for an undeclared name.
		getCommand("DyneSystem") .setExecutor(new DyneSystemCommand());
	}
	
	private final void registerTabCompleter() {
		getCommand("DyneSystem") .setTabCompleter(new DyneTabCompleter());
	}
	
	private final void registerListeners() {
        EventHelper.registerEvents(new InventoryClickListener());
        EventHelper.registerEvents(new InventoryCloseListener());
        EventHelper.registerEvents(new PlayerCommandListener());
        EventHelper.registerEvents(new ServerCommandListener());
	}
}
