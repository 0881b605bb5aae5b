// Stand-in for Bukkit's YamlConfiguration: FileConfiguration reads and saves it
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration
{
}
