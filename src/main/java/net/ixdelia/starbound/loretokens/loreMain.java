/*
 * Registers a "token" command that lets a player turn a special gold-nugget token into custom lore
 * on another item, and lets permitted senders hand out tokens. The "use" path builds a template
 * token, compares it with the off-hand item, and on a match rewrites the main-hand item's lore and
 * clears the off hand. The "give" path builds a token and adds it to the named player's inventory.
 */
package net.ixdelia.starbound.loretokens;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class loreMain extends JavaPlugin {
	
    public void onEnable() {
        System.out.println("Enabled Lore Tokens.");
    }

    public void onDisable() {
        System.out.println("Disabled Lore Tokens");
    }

    /**
     * Any exception in the body, such as an empty argument array at args[0] or a console sender
     * cast to Player, falls to the outer catch, which prints a hint and still returns true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    	try {
    		
    	    if (label.equalsIgnoreCase("token")){
    	    	if(args[0].equalsIgnoreCase("help")) {
    	    		sender.sendMessage("Having issues? \n" + 
	    	    		"Remember to only use one token at a time. \n" + 
	    	    		" - token use [lore to add] \n" +
	    	    		" - token give [player]");
    	    	} else if ((args[0].equalsIgnoreCase("use"))) {
    	    		// A permission failure returns false, unlike the other messages, which end in
    	    		// true.
    	    		if(sender.hasPermission("loretoken.use")) {
    	    			Player p = (Player) sender;
    	    			token t = new token();
    	    			// isSimilar ignores stack size, so the count is checked next.
    	    			if(p.getInventory().getItemInOffHand().isSimilar(t.returnToken())) {
	    	    			if(p.getInventory().getItemInOffHand().getAmount() > 1) {
	    	    				sender.sendMessage(ChatColor.RED + "You may only use 1 lore token at a time.");
	    	    			} else {
	    	    				ItemStack item = p.getInventory().getItemInMainHand();
	    	    				// Only a stack of one may be lored, so the lore never spreads to a
	    	    				// whole stack.
	    	    				if(item.getAmount() <= 1) {
	        	    				String text = "";
	                                // Joins every word after "use" and leaves a trailing space,
	                                // e.g. "/token use Old Blade" gives "Old Blade ".
	                                for (int i = 1; i < args.length; i++) {
	                                	text += args[i];
	                                	text += " ";
	                                }  
	                                ItemMeta meta = item.getItemMeta();
	                                // A fresh list replaces any existing lore with this single
	                                // line.
	                                ArrayList<String> lore = new ArrayList<String>();
	                                lore.add(text);
	                                meta.setLore(lore);
	                                item.setItemMeta(meta);
	                                // Consume the token in the off hand and put the updated item back in the main hand
	                                ItemStack air = new ItemStack(Material.AIR);
	                                // Clears the whole off-hand stack, which the count check above
	                                // limited to one token.
	                                p.getInventory().setItemInOffHand(air);
	                                p.getInventory().setItemInMainHand(air);
	                                p.getInventory().setItemInMainHand(item);	
	    	    				} else {
	    	    					sender.sendMessage(ChatColor.RED + "You may only lore 1 item at a time.");
	    	    				}
	    	    			}
    	    			} else {
    	    				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You must have a token to apply lore.");

    	    			}
    	    		} else {
    	    			sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission to use this token.");
    	    			return false;
    	    		}
	    		} else if (args[0].equalsIgnoreCase("give")){
	    			if(sender.hasPermission("loretoken.give")) {
	        			try {
		        			// A name of one character is skipped silently, and an unknown name
		        			// gives a null player whose failure lands in the inner catch.
		        			if(args[1].length() > 1) {
		    	    			token t = new token();
			            	    Player player = Bukkit.getPlayer(args[1]);
			            		t.giveItems(player);}
		        			}
		        			catch(Exception e) {
		        				sender.sendMessage("whaaat? give to who?");
		        				return false;
		        			}
	    	    		} else {
	    	    				sender.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission to give tokens.");
	    	    				return false;
	    	    			}
    	    	}
    	    }
    	}
    	catch(Exception e) {
    		sender.sendMessage("Having problems? Me too! But try /token help. It helps.");
    	}
		return true;
	}
}
