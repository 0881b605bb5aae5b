// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin
{
	/**
	 * Public and set by Server.main, whereas Bukkit keeps it private.
	 */
	public File dataFolder;

	public abstract void onEnable();

	public File getDataFolder()
	{
		return dataFolder;
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public Command getCommand(String name)
	{
		return getServer().getPluginCommand(name);
	}
}
