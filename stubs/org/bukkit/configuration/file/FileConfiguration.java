// Stand-in for Bukkit's FileConfiguration: top-level keys, kept as YAML by SnakeYAML
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private String header = "";
	private boolean copyDefaults;

	public static FileConfiguration loadConfiguration(File file)
	{
		FileConfiguration config = new YamlConfiguration();
		try
		{
			Map<String, Object> read = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if (read != null) config.values.putAll(read);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return config;
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void header(String text)
	{
		header = "# " + text.replace("\n", "\n# ") + "\n";
	}

	public void copyDefaults(boolean copy)
	{
		copyDefaults = copy;
	}

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	public void set(String path, Object value)
	{
		values.put(path, value);
	}

	/**
	 * A key missing from both maps throws here, because new ArrayList rejects null, whereas
	 * Bukkit's getStringList gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path)
	{
		return new ArrayList<String>((List<String>) values.getOrDefault(path, defaults.get(path)));
	}

	public void save(File file) throws IOException
	{
		Map<String, Object> written = new LinkedHashMap<String, Object>(values);
		if (copyDefaults) defaults.forEach(written::putIfAbsent);
		Files.write(file.toPath(), (header + new Yaml().dumpAsMap(written)).getBytes("UTF-8"));
	}
}
