/*
 * Enabling the plugin binds the vanish command to a VanishCommand, registers a VanishManager as
 * event listener and starts its timer.
 */
package de.soldabex.vanish.main;

import de.soldabex.vanish.VanishCommand;
import de.soldabex.vanish.VanishManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getCommand("vanish").setExecutor(new VanishCommand());
		Bukkit.getPluginManager().registerEvents(new VanishManager(), this);
		VanishManager.startTimer();
	}

}
