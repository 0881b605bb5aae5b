// Stand-in for Bukkit: the server the start sets
package org.bukkit;

public final class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}
}
