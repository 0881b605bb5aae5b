// Stand-in for Bukkit's ItemStack
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack
{
	private final String kind;
	private SkullMeta meta;

	/**
	 * The amount is ignored here, whereas Bukkit's ItemStack keeps it.
	 */
	public ItemStack(Material type, int amount, short data)
	{
		kind = type + ":" + data;
	}

	public SkullMeta getItemMeta()
	{
		return meta == null ? new SkullMeta() : meta;
	}

	public void setItemMeta(SkullMeta meta)
	{
		this.meta = meta;
	}

	public String toString()
	{
		return kind + " " + meta;
	}
}
