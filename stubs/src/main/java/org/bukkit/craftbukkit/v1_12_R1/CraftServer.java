// Stand-in for CraftBukkit's 1.12 server (host code, not part of the plug-in): plug-ins, players, commands and ticks.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.server.v1_12_R1.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {

	private static final List<String> SERVER_COMMANDS = Arrays.asList("op", "say", "stop", "tickrate", "papi", "mvdw", "version");

	private final File folder;
	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final MinecraftServer minecraftServer = new MinecraftServer();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final Set<String> ops = new HashSet<String>();
	private final Set<String> defaultPermissions = new HashSet<String>();
	private double tickRate = 20;
	private boolean running = true;
	private int currentTick;

	private final World world = new World() {
		@Override
		public String getName() {
			return "world";
		}

		@Override
		public Entity spawnEntity(Location location, EntityType type) {
			throw new UnsupportedOperationException("The stand-in world holds no entities but its players");
		}
	};

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean isOp() {
			return true;
		}

		// Ignores the value, whereas CraftBukkit's console throws UnsupportedOperationException
		// when its operator status is changed.
		@Override
		public void setOp(boolean value) {
		}

		@Override
		public boolean hasPermission(String name) {
			// Every permission passes here, even one declared with default false, which Bukkit
			// denies to the console as to any op unless it is granted.
			return true;
		}
	};

	// A plug-in of the stand-in's own, listed as enabled so that soft dependencies on it are found
	private static final class HostPlugin extends JavaPlugin {

		private HostPlugin(String name) {
			super(new PluginDescriptionFile(name, "stand-in", HostPlugin.class.getName()));
		}
	}

	// The server in its folder, printing on out; the log prints plain, with the stack of an error
	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				print((record.getLevel() == Level.INFO ? "" : record.getLevel() + ": ") + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(out);
				}
			}

			@Override
			public void flush() {
				out.flush();
			}

			@Override
			public void close() {
			}
		});
		Bukkit.setServer(this);
	}

	// What the console shows: plain text, colour codes removed
	public final void print(String text) {
		out.println(ChatColor.stripColor(text));
	}

	// Loads the plug-ins as a server does: the placeholder hosts, then the one of plugin.yml with its commands
	public final void start() {
		print("Starting the stand-in server, " + getVersion());
		for (String name : new String[] {"PlaceholderAPI", "MVdWPlaceholderAPI"}) {
			final Plugin hook = new HostPlugin(name);
			pluginManager.addPlugin(hook);
			pluginManager.enablePlugin(hook);
		}
		try (InputStream stream = getClass().getClassLoader().getResourceAsStream("plugin.yml");
				InputStream permissions = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			final PluginDescriptionFile description = new PluginDescriptionFile(stream);
			for (String depend : description.getDepend()) {
				if (pluginManager.getPlugin(depend) == null) {
					logger.severe("Could not load " + description.getName() + ": it depends on " + depend);
					return;
				}
			}
			readPermissions(new Yaml().load(permissions));
			final Plugin plugin = (Plugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
			pluginManager.addPlugin(plugin);
			for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
				addCommand(plugin, entry.getKey(), entry.getValue());
			}
			pluginManager.enablePlugin(plugin);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Could not load the plug-in of plugin.yml", e);
		}
	}

	private void addCommand(Plugin plugin, String name, Map<String, Object> settings) {
		final PluginCommand command = new PluginCommand(name, plugin);
		final List<String> aliases = new ArrayList<String>();
		final Object alias = settings.get("aliases");
		if (alias instanceof List) {
			for (Object item : (List<?>) alias) {
				aliases.add(String.valueOf(item));
			}
		} else if (alias != null) {
			aliases.add(String.valueOf(alias));
		}
		if (settings.get("usage") != null) {
			command.setUsage(String.valueOf(settings.get("usage")));
		}
		if (settings.get("permission") != null) {
			command.setPermission(String.valueOf(settings.get("permission")));
		}
		if (settings.get("permission-message") != null) {
			command.setPermissionMessage(String.valueOf(settings.get("permission-message")));
		}
		commands.put(name.toLowerCase(), command);
		for (String label : aliases) {
			if (!commands.containsKey(label.toLowerCase())) {
				commands.put(label.toLowerCase(), command);
			}
		}
	}

	// The permissions plugin.yml gives everyone ("default: true" or "not op"), with the children they grant
	private void readPermissions(Object yml) {
		final Object permissions = yml instanceof Map ? ((Map<?, ?>) yml).get("permissions") : null;
		if (permissions instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) permissions).entrySet()) {
				final Object value = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("default") : null;
				// "not op" is granted like "true" here, and ops pass every check in this stub
				// anyway; in Bukkit a "not op" permission is withheld from ops.
				if ("true".equalsIgnoreCase(String.valueOf(value)) || "not op".equalsIgnoreCase(String.valueOf(value))) {
					grant((Map<?, ?>) permissions, String.valueOf(entry.getKey()));
				}
			}
		}
	}

	private void grant(Map<?, ?> permissions, String name) {
		final Object permission = permissions.get(name);
		if (defaultPermissions.add(name.toLowerCase()) && permission instanceof Map && ((Map<?, ?>) permission).get("children") instanceof Map) {
			for (Map.Entry<?, ?> child : ((Map<?, ?>) ((Map<?, ?>) permission).get("children")).entrySet()) {
				// Children set to false are skipped here, whereas Bukkit denies them.
				if (Boolean.TRUE.equals(child.getValue())) {
					grant(permissions, String.valueOf(child.getKey()));
				}
			}
		}
	}

	// One tick: the TPS count, then the tasks due
	public final void tick() {
		minecraftServer.tick(System.nanoTime());
		scheduler.mainThreadHeartbeat(++currentTick);
	}

	// Disables the plug-ins in the reverse order of enabling
	public final void shutdown() {
		running = false;
		final Plugin[] plugins = pluginManager.getPlugins();
		for (int i = plugins.length - 1; i >= 0; i--) {
			pluginManager.disablePlugin(plugins[i]);
		}
		print("Server stopped");
	}

	public final boolean isRunning() {
		return running;
	}

	public final double getTickRate() {
		return tickRate;
	}

	// The player of that name, who joins at the first mention (not op)
	public final CraftPlayer join(String name) {
		CraftPlayer player = players.get(name.toLowerCase());
		if (player == null) {
			player = new CraftPlayer(this, name);
			players.put(name.toLowerCase(), player);
			print(name + " joined the game");
		}
		return player;
	}

	public final boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public final void setOp(String name, boolean op) {
		if (op) {
			ops.add(name.toLowerCase());
		} else {
			ops.remove(name.toLowerCase());
		}
	}

	public final boolean hasDefaultPermission(String permission) {
		return defaultPermissions.contains(permission.toLowerCase());
	}

	public final World getWorld() {
		return world;
	}

	// To every player and the console
	public final void broadcast(String message) {
		for (CraftPlayer player : players.values()) {
			player.sendMessage(message);
		}
		print(message);
	}

	// A console line: ServerCommandEvent, then the command unless a listener cancelled it
	public final void dispatchServerCommand(CommandSender sender, String commandLine) {
		final ServerCommandEvent event = new ServerCommandEvent(sender, commandLine);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			dispatchCommand(sender, event.getCommand());
		}
	}

	// The stand-in's own commands, then the plug-in's by name or alias ("plugin:name" too)
	@Override
	public final boolean dispatchCommand(CommandSender sender, String commandLine) {
		final String[] parts = commandLine.trim().split(" ");
		// Any text before the first ':' is dropped whatever it names, so "x:cmd" runs cmd here;
		// Bukkit only knows the registered "pluginname:cmd" form.
		final String label = parts[0].toLowerCase().substring(parts[0].indexOf(':') + 1);
		final String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		if (SERVER_COMMANDS.contains(label)) {
			runServerCommand(sender, label, args);
			return true;
		}
		final PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command \"" + parts[0] + "\"");
			return false;
		}
		try {
			command.execute(sender, label, args);
		} catch (Throwable e) {
			sender.sendMessage("An internal error occurred while running /" + label);
			logger.log(Level.SEVERE, "Error running /" + commandLine.trim() + " of " + command.getPlugin().getName(), e);
		}
		return true;
	}

	private void runServerCommand(CommandSender sender, String label, String[] args) {
		if (!sender.isOp()) {
			sender.sendMessage("You do not have permission to use this command.");
			return;
		}
		final String text = String.join(" ", Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
		if (label.equals("say")) {
			broadcast("[" + (sender instanceof ConsoleCommandSender ? "Server" : sender.getName()) + "] " + String.join(" ", args));
		} else if (label.equals("stop")) {
			sender.sendMessage("Stopping the server");
			running = false;
		} else if (label.equals("version")) {
			sender.sendMessage("Server version: " + getVersion());
		} else if (args.length == 0) {
			sender.sendMessage("Usage: " + (label.equals("tickrate") ? "tickrate <ticks a second>" : label.equals("op") ? "op <player>" : label + " <player> <text>"));
		} else if (label.equals("op")) {
			setOp(args[0], true);
			sender.sendMessage("Made " + args[0] + " a server operator");
		} else if (label.equals("tickrate")) {
			try {
				final double rate = Double.parseDouble(args[0]);
				if (!(rate > 0 && rate <= 1000)) {
					throw new NumberFormatException();
				}
				tickRate = rate;
				sender.sendMessage("Tick rate set to " + rate + " a second");
			} catch (NumberFormatException e) {
				sender.sendMessage("The tick rate is a number from above 0 to 1000");
			}
		} else if (label.equals("papi")) {
			sender.sendMessage(me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(join(args[0]), text));
		} else {
			sender.sendMessage(be.maximvdw.placeholderapi.PlaceholderAPI.replacePlaceholders(join(args[0]), text));
		}
	}

	// What tab offers after the typed text (without "/"): command names, then what the command completes
	public final List<String> tabComplete(CommandSender sender, String text) {
		final List<String> completions = new ArrayList<String>();
		final String[] parts = text.split(" ", -1);
		final String label = parts[0].toLowerCase();
		if (parts.length == 1) {
			// Every registered name and alias is offered whatever the sender's permissions,
			// whereas Bukkit lists only the commands the sender may use.
			for (String name : commands.keySet()) {
				if (name.startsWith(label)) {
					completions.add("/" + name);
				}
			}
			return completions;
		}
		final PluginCommand command = commands.get(label.substring(label.indexOf(':') + 1));
		if (command != null && command.getPlugin().isEnabled() && command.testPermission(sender)) {
			try {
				completions.addAll(command.tabComplete(sender, label, Arrays.copyOfRange(parts, 1, parts.length)));
			} catch (Throwable e) {
				logger.log(Level.SEVERE, "Error completing /" + text + " of " + command.getPlugin().getName(), e);
			}
		}
		return completions;
	}

	@Override
	public final PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public final BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public final ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public final Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(new ArrayList<CraftPlayer>(players.values()));
	}

	@Override
	public final String getServerName() {
		return "Stand-in Server";
	}

	@Override
	public final String getVersion() {
		return "stand-in (MC: 1.12.2)";
	}

	@Override
	public final Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size <= 0 || size % 9 != 0) {
			throw new IllegalArgumentException("A chest's size is a multiple of 9, not " + size);
		}
		return new Inventory(owner, InventoryType.CHEST, size, title);
	}

	@Override
	public final Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
		return new Inventory(owner, type, type.getDefaultSize(), title);
	}

	// The player of exactly that name (any case), else the first whose name begins with it
	@Override
	public final Player getPlayer(String name) {
		final Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		// Takes the first prefix match in join order; Bukkit picks the online player whose name is
		// closest in length to the given prefix.
		for (CraftPlayer player : players.values()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	@Override
	public final Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	@Override
	public final PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public final File getWorldContainer() {
		return folder;
	}

	@Override
	public final Logger getLogger() {
		return logger;
	}
}
