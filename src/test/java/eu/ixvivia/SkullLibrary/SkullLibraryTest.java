/*
 * Runs the plug-in end to end through the stub Server.main, feeding typed command lines on
 * standard input and comparing what the stubs print to standard output. Each test starts with
 * library.yml deleted, so onEnable writes the default library first, and Steve is passed as the
 * only op, which leaves Alex an ordinary player.
 */
package eu.ixvivia.SkullLibrary;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class SkullLibraryTest
{
	private final File library = new File("plugins/SkullLibrary/library.yml");

	@Before
	public void removeLibrary()
	{
		library.delete();
	}

	/**
	 * A typed line of the form "/cmd" comes from the console and "Name /cmd" from that player.
	 * System.out is put back before the capture is read, so later output is not swallowed.
	 */
	private static String run(String typed) throws Exception
	{
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(new String[] { "Steve" });
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultsAndKeepsOwnSkulls() throws Exception
	{
		run("");
		String written = new String(Files.readAllBytes(library.toPath()));
		assertTrue(written.startsWith("# SkullLibrary by") && written.contains("- apple@simple@mhf_apple\n- lemon@complex@{"));
		// The skulls key is already present, so only Creeper is listed: defaults are not merged
		// into an existing library.
		Files.write(library.toPath(), "skulls: [creeper@simple@MHF_Creeper]".getBytes());
		assertEquals("CONSOLE: §aCreeper\n", run("/skulllib\n"));
	}

	@Test
	public void listForOpsOnly() throws Exception
	{
		assertEquals("Steve: §aApple\nSteve: §aLemon\nAlex: §cInsufficient permissions!\n", run("Steve /skulllib\nAlex /skulllib\n"));
	}

	@Test
	public void giveSimpleSkull() throws Exception
	{
		assertEquals("Steve received SKULL_ITEM:3 owner mhf_apple, name §oApple\nSteve: §aGiven 'Apple'\n", run("Steve /skulllib apple\n"));
	}

	@Test
	public void giveComplexSkullThroughConsole() throws Exception
	{
		// Give is not registered with the stub, so the console's give is only printed as issued.
		// The label skullib must resolve to the same command as skulllib.
		assertTrue(run("Steve /skullib lemon\n").matches("CONSOLE issued: give Steve skull 1 3 \\{display:\\{Name:Lemon},SkullOwner:.*}\nSteve: §aGiven 'Lemon'\n"));
	}

	@Test
	public void refusals() throws Exception
	{
		String refused = "Alex: §cInsufficient permissions!\n";
		assertEquals("CONSOLE: §cYou must be a player!\nSteve: §cThere isn't 'pear' in the library!\nSteve: §cUsage: /skulllib <skull>\n" + refused + refused, run("/skulllib apple\nSteve /skulllib pear\nSteve /skulllib a b\nAlex /skulllib apple\nAlex /skulllib lemon\n"));
	}
}
