/*
 * Handles the skulllib command. With no arguments it lists every entry's name, and with one
 * argument it gives the calling player the matching skull. Each entry is split on '@' into name,
 * type and argument. Simple entries become a player head item owned by the argument, and other
 * types go through a console give command. The entry list is read from LoadYaml.lib once, when the
 * executor is built.
 */
package eu.ixvivia.SkullLibrary;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public final class SkullGive implements CommandExecutor
{
	public SL plugin;
	
    public SkullGive(SL instance)
    {
        plugin = instance;
    }
    
    /**
     * Field initializers run at construction, so LoadYaml.loadConfig must already have set lib,
     * and later edits to library.yml are not seen by this copy.
     */
    List<String> skulls = LoadYaml.lib.getStringList("skulls");
	
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if(cmd.getName().equalsIgnoreCase("skulllib") || cmd.getName().equalsIgnoreCase("skullib"))
        {
            if (args.length == 0)
            {
            	if (sender.hasPermission("skulllib.view"))
            	{
                    for (String skullName : skulls)
                    {
                    	// Shows the name part with its first letter upper-cased, so
                    	// 'apple@simple@mhf_apple' prints 'Apple'.
                    	sender.sendMessage("§a" + skullName.split("@")[0].substring(0, 1).toUpperCase() + skullName.split("@")[0].substring(1));
                    }
            	    
            	    return true;
            	}
            	else sender.sendMessage("§cInsufficient permissions!");
            }
            else if (args.length == 1)
	        {
	            if (sender instanceof Player)
	            {
	                // Counts entries whose name differs from the argument. When it reaches the
	                // list size, every entry has been checked without a match. With entries apple
	                // and lemon, 'pear' gives 1, then 2, and the not-found message is sent on the
	                // second pass.
	                int errors = 0;
	                for (String skullName : skulls)
	                {
	                    if (args[0].equalsIgnoreCase(skullName.split("@")[0]))
	                    {
	                    	if (skullName.split("@")[1].equalsIgnoreCase("simple"))
	                    	{
	                    		if (sender.hasPermission("skulllib.give.simple"))
	                    		{
	                                // Data value 3 selects the player head variant of the skull
	                                // item.
	                                ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	                                SkullMeta meta = (SkullMeta) skull.getItemMeta();
	                                meta.setOwner(skullName.split("@")[2]);
	                                meta.setDisplayName("§o" + skullName.split("@")[0].substring(0, 1).toUpperCase() + skullName.split("@")[0].substring(1));
	                                skull.setItemMeta(meta);
	                                
	                                ((Player) sender).getInventory().addItem(skull);
	                                
	                                sender.sendMessage("§aGiven '" + skullName.split("@")[0].substring(0, 1).toUpperCase() + skullName.split("@")[0].substring(1) + "'");
	                    		}
	                    		else sender.sendMessage("§cInsufficient permissions!");
	                    	}
	                    	else
	                    	{
	                    		if (sender.hasPermission("skulllib.give.complex"))
	                    		{
	                    			// Complex skulls carry NBT tags, so they are given through the console's give command
	                    			plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), "give " + sender.getName() + " skull 1 3 " + skullName.split("@")[2]);
	                    			
	                    			sender.sendMessage("§aGiven '" + skullName.split("@")[0].substring(0, 1).toUpperCase() + skullName.split("@")[0].substring(1) + "'");
	                    		}
	                    		else sender.sendMessage("§cInsufficient permissions!");
	                    	}
	                        
	                        // Returning on the first matching name means a duplicate name further
	                        // down is never given.
	                        return true;
	                    }
	                    else errors++;
	                    
	                    if (errors == skulls.size())
	                    {
	                        sender.sendMessage("§cThere isn't '" + args[0] + "' in the library!");
	                        
	                        return true;
	                    }
	                }
	            }
	            else sender.sendMessage("§cYou must be a player!");
	        }
	        else
	        {
	            sender.sendMessage("§cUsage: /skulllib <skull>");
	        }
            
            // Reached after a denied listing, a non-player sender, or the usage message.
            return true;
        }
        
        return false;
    }
}
