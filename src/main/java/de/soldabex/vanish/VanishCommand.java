/*
 * Toggles vanish for the sender with no argument, or for the online player named by the single
 * argument, and reports the resulting state to the sender.
 */
package de.soldabex.vanish;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 0) {
				// Writes the opposite of the current state; the message re-reads it after the
				// change.
				VanishManager.setPlayerVanish(p, !VanishManager.isPlayerVanish(p));
				p.sendMessage(VanishManager.isPlayerVanish(p) ? "§8[§bXVanish§8] §7You're now vanished!" : "§8[§bXVanish§8] §7You're no longer vanished.");
			} else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					VanishManager.setPlayerVanish(target, !VanishManager.isPlayerVanish(target));
					p.sendMessage(VanishManager.isPlayerVanish(target) ? "§8[§bXVanish§8] §7The player §b"+target.getName()+"§7 is now vanished!" : "§8[§bXVanish§8] §7The player §b"+target.getName()+"§7 is no longer vanished!");
				} else {
					p.sendMessage("§8[§bXVanish§8] §7The player §b"+args[0]+" §7isn't online.");
				}
			}
		}
		// False for console senders or extra arguments, so Bukkit shows the usage text.
		return sender instanceof Player && args.length <= 1;
	}

}
