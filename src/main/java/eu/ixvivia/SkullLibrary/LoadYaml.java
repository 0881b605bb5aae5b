/*
 * Creates the plugin's data folder and library.yml when missing, loads the file into the shared
 * lib configuration, seeds two example entries when the skulls list is empty, and saves it back.
 * The header documents the name@type@args entry format. Other classes read lib only after
 * loadConfig has run.
 */
package eu.ixvivia.SkullLibrary;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public final class LoadYaml
{
	public static List<String> skulls = new ArrayList<String>();
	
	public static FileConfiguration lib;
	
	public static void loadConfig()
	{
		File folder = Bukkit.getServer().getPluginManager().getPlugin("SkullLibrary").getDataFolder();
		// mkdir creates only the last folder level and leaves an existing folder alone.
		folder.mkdir();
        File file = new File(folder, "library.yml");
        
        try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        lib = YamlConfiguration.loadConfiguration(file);
        
        lib.options().header("SkullLibrary by HeadCrafter\n\nInsert your skulls shortcuts with SkullName@type@args.\nUse 'simple' or 'complex' as type.\nsimple = only skull owner\ncomplex = skulls with tags like 'texture'. Complete list: http://heads.freshcoal.com/maincollectionlist.php");
        
        lib.addDefault("skulls", skulls);
        
        // A new or emptied file yields an empty list, so it gets one simple and one complex
        // example; a nonempty list stays as written.
        if (lib.getStringList("skulls").isEmpty())
        {
            skulls = lib.getStringList("skulls");
            
            skulls.add("apple@simple@mhf_apple");
            skulls.add("lemon@complex@{display:{Name:Lemon},SkullOwner:{Id:09d10b7a-f525-412c-bedf-b2fe7c8bfc70,Properties:{textures:[{Value:eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTU3ZmQ1NmNhMTU5Nzg3NzkzMjRkZjUxOTM1NGI2NjM5YThkOWJjMTE5MmM3YzNkZTkyNWEzMjliYWVmNmMifX19}]}}}");
            
            lib.set("skulls", skulls);
        }
        
        lib.options().copyDefaults(true);
        
        try {
			lib.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
