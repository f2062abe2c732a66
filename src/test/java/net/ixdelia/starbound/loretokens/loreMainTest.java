/*
 * Tests the /token command of loreMain by calling onCommand directly with stub players and reading
 * the replies from standard output. The helper token checks that the call returns the expected
 * value and that the captured output contains the expected reply. It then clears the buffer so
 * that each call is judged on its own output. Op is made an operator before each test and Steve is
 * not, so permission checks refuse only Steve. The give and use tests compare hand contents with a
 * fresh token().returnToken().
 */
package net.ixdelia.starbound.loretokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Before;
import org.junit.Test;

import net.ixdelia.starbound.stubs.ConsoleServer;

public class loreMainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Player op = new Player("Op");
	/**
	 * Each stub Player registers itself under its lower-cased name, so give can find it by name in
	 * any case.
	 */
	private final Player steve = new Player("Steve");
	private final PlayerInventory hands = op.getInventory();
	private final ItemStack air = new ItemStack(Material.AIR);

	@Before
	public void setUp() {
		// Stub players and the console print their messages to standard output, so they have to be
		// captured here.
		System.setOut(new PrintStream(out));
		op.setOp(true);
	}

	private void token(boolean handled, String reply, CommandSender sender, String... args) {
		assertEquals(handled, new loreMain().onCommand(sender, new Command(), "token", args));
		// The captured output is the failure message, so a failing reply shows what was printed
		// instead.
		assertTrue(out.toString(), out.toString().contains(reply));
		out.reset();
	}

	@Test
	public void help() {
		token(true, "[Steve] Having issues?", steve, "help");
	}

	@Test
	public void give() {
		// An empty reply is contained in any output, so only the return value is checked here. The
		// lower-case "steve" still finds Steve.
		token(true, "", op, "give", "steve");
		assertEquals(new token().returnToken(), steve.getInventory().getItemInMainHand());
	}

	@Test
	public void use() {
		hands.setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
		hands.setItemInOffHand(new token().returnToken());
		token(true, "", op, "use", "old", "blade");
		// The meta prints as [name, lore, enchants, flags], so the expected text means there is no
		// display name, one lore line "old blade " built from the words, and no enchantments or
		// flags.
		assertEquals("DIAMOND_SWORD x 1 [null, [old blade ], {}, []]", hands.getItemInMainHand().toString());
		// The token in the off hand is expected to be used up and replaced by air.
		assertEquals(air, hands.getItemInOffHand());
	}

	@Test
	public void noArgumentAndGiveToNobody() {
		token(true, "try /token help", op);
		// Giving to no one or to an unknown name returns false, so the server prints the usage.
		token(false, "whaaat? give to who?", op, "give");
		token(false, "whaaat? give to who?", op, "give", "Nobody");
	}

	@Test
	public void withoutPermission() {
		token(false, "You do not have permission to give tokens.", steve, "give", "Steve");
		token(false, "You do not have permission to use this token.", steve, "use", "lore");
	}

	@Test
	public void useRefusalsKeepTheToken() {
		token(true, "You must have a token to apply lore.", op, "use", "lore");
		// The test expects two gives to leave more than one token in the main hand, and this stack
		// is then moved to the off hand.
		token(true, "", op, "give", "Op");
		token(true, "", op, "give", "Op");
		hands.setItemInOffHand(hands.getItemInMainHand());
		ItemStack stick = new ItemStack(Material.STICK);
		hands.setItemInMainHand(stick);
		token(true, "You may only use 1 lore token at a time.", op, "use", "lore");
		ItemStack token = new token().returnToken();
		hands.setItemInOffHand(token);
		// In the stub, the new stick merges into the stick in slot 0, which leaves 2 sticks in the
		// main hand.
		hands.addItem(new ItemStack(Material.STICK));
		token(true, "You may only lore 1 item at a time.", op, "use", "lore");
		hands.setItemInMainHand(air);
		token(true, "Having problems?", op, "use", "lore");
		assertEquals(token, hands.getItemInOffHand());
		// The console is not a Player, and it gets the same hint.
		token(true, "Having problems?", ConsoleServer.console, "use", "lore");
	}
}
