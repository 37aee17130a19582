/*
 * Keeps vanished players' UUIDs in one static list shared by the command, the repeating task and
 * the event handlers. Toggling updates the list, fires a made-up quit or join event, broadcasts
 * its message, and hides or shows the player to everyone online. Only unvanishing removes an
 * entry, so a vanished player who rejoins stays hidden and joins silently.
 */
package de.soldabex.vanish;

import de.soldabex.vanish.main.Main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class VanishManager implements Listener {

	private static ArrayList<UUID> vanishedplayers = new ArrayList<UUID>();
	
	public static void setPlayerVanish(Player p, boolean vanish) {
		if(vanish) {
			// Added before the events fire, so listeners already see the player as vanished.
			vanishedplayers.add(p.getUniqueId());
			// fake a quit so other players think the player left
			PlayerQuitEvent quitevent = new PlayerQuitEvent(p, "§e"+p.getName()+" left the game.");
			Bukkit.getPluginManager().callEvent(quitevent);
			// Broadcasts the message as listeners left it.
			Bukkit.broadcastMessage(quitevent.getQuitMessage());
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.hidePlayer(p);
			}
		} else {
			vanishedplayers.remove(p.getUniqueId());
			// fake a join so other players think the player came back
			PlayerJoinEvent joinevt = new PlayerJoinEvent(p, "§e"+p.getName()+" joined the game.");
			Bukkit.getPluginManager().callEvent(joinevt);
			Bukkit.broadcastMessage(joinevt.getJoinMessage());
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.showPlayer(p);
			}
		}
	}

	public static boolean isPlayerVanish(Player p) {
		return vanishedplayers.contains(p.getUniqueId());
	}
	
	// hides every online vanished player from everyone each tick
	public static void startTimer() {
		// Repeats every tick on the main thread, re-hiding vanished players from anyone who joined
		// since; offline UUIDs are skipped.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), new Runnable() {
			@Override
			public void run() {
				for(UUID u : vanishedplayers) {
					Player p = Bukkit.getPlayer(u);
					if(p == null) {
						continue;
					}
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.hidePlayer(p);
					}
				}
			}
		}, 1, 1);
	}
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void on(ServerListPingEvent e) {
		// Removing through the ping's iterator drops the vanished player from what the ping
		// reports.
		for(Iterator<Player> it = e.iterator(); it.hasNext();) {
			Player p = it.next();
			if(vanishedplayers.contains(p.getUniqueId())) {
				it.remove();
			}
		}
	}
	
	@EventHandler (priority = EventPriority.HIGHEST)
	public void on(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(VanishManager.isPlayerVanish(p)) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.hidePlayer(p);
			}
			// A null join message suppresses the join broadcast.
			e.setJoinMessage(null);
			p.sendMessage("§8[§bXVanish§8] §7Du bist immernoch im Vanish!");
		}
	}
	
}
