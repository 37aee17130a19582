// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.Command

open class JavaPlugin {
	open fun onEnable() {}

	/**
	 * Bukkit gives null for commands missing from plugin.yml; this creates them.
	 */
	fun getCommand(name: String) = Bukkit.commands.getOrPut(name) { Command() }

	companion object {
		@JvmStatic fun <T> getPlugin(type: Class<T>) = type.cast(Bukkit.plugin)
	}
}
