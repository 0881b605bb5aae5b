// Stand-in for Bukkit's Player, also its inventory
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender
{
	public Player(String name, boolean op)
	{
		super(name, op);
	}

	public Player getInventory()
	{
		return this;
	}

	/**
	 * Only prints the item, whereas Bukkit's inventory stores it and returns what did not fit.
	 */
	public void addItem(ItemStack item)
	{
		System.out.println(getName() + " received " + item);
	}
}
