// Stand-in for the Minecraft server and plug-in manager: runs plugin.yml's plug-in
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final CommandSender console = new CommandSender("CONSOLE", true);

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception
	{
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		new File("plugins").mkdir();
		plugin.dataFolder = new File("plugins", name);
		server.plugins.put(name, plugin);
		Map<String, Map<String, List<String>>> declared = (Map) description.get("commands");
		for (String label : declared.keySet())
		{
			server.commands.put(label, new Command(label));
			for (String alias : declared.get(label).get("aliases")) server.commands.put(alias, server.commands.get(label));
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine();
			String[] words = line.split(" ", 2);
			if (line.startsWith("/")) server.dispatchCommand(server.console, line.substring(1));
			else server.dispatchCommand(new Player(words[0], Arrays.asList(args).contains(words[0])), words[1].substring(1));
		}
	}

	public Server getPluginManager()
	{
		return this;
	}

	public JavaPlugin getPlugin(String name)
	{
		return plugins.get(name);
	}

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public Command getPluginCommand(String name)
	{
		return commands.get(name);
	}

	/**
	 * Returns nothing and only prints a command that no plug-in registered, while a Bukkit server
	 * returns whether the command ran and executes its own commands such as give.
	 */
	public void dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) System.out.println(sender.getName() + " issued: " + line);
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
