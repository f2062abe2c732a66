// Stand-in for a Bukkit server: it loads the plug-in through plugin.yml and runs typed commands.
package net.ixdelia.starbound.stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private static Map<String, Map<String, String>> commands;
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].startsWith("/")) {
				run(console, words);
				continue;
			}
			boolean op = words[0].equals("op");
			String name = words[op ? 1 : 0];
			Player player = Bukkit.getPlayer(name);
			if (player == null) {
				player = new Player(name);
			}
			PlayerInventory hands = player.getInventory();
			if (op) {
				player.setOp(true);
			} else if (words[1].equals("hold")) {
				hands.setItemInMainHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			} else if (words[1].equals("swap")) {
				ItemStack main = hands.getItemInMainHand();
				hands.setItemInMainHand(hands.getItemInOffHand());
				hands.setItemInOffHand(main);
			} else {
				run(player, Arrays.copyOfRange(words, 1, words.length));
			}
			System.out.println(name + ": main hand " + hands.getItemInMainHand() + "; off hand " + hands.getItemInOffHand());
		}
		plugin.onDisable();
	}

	private static void run(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		Map<String, String> declared = commands.get(label.toLowerCase());
		// The permission that plugin.yml declares for the command is not checked here, unlike
		// Bukkit, which refuses the sender before onCommand.
		if (!words[0].startsWith("/") || declared == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(declared.get("usage").replace("<command>", label));
		}
	}
}
