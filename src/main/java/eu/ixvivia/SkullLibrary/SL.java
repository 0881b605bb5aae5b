/*
 * Loads library.yml first, since SkullGive reads the loaded list when constructed.
 */
package eu.ixvivia.SkullLibrary;

import org.bukkit.plugin.java.JavaPlugin;

public final class SL extends JavaPlugin
{
	public void onEnable()
	{
		LoadYaml.loadConfig();
        
        getCommand("skulllib").setExecutor(new SkullGive(this));
	}
}
