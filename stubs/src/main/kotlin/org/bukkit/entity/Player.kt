// Stand-in for Bukkit's player.
package org.bukkit.entity

import java.util.UUID
import org.bukkit.command.CommandSender

class Player(val name: String) : CommandSender {
	/**
	 * Derived from the name alone, unlike Bukkit, where the server assigns it.
	 */
	val uniqueId = UUID.nameUUIDFromBytes(name.toByteArray())
	private val hidden = HashSet<Player>()

	fun sendMessage(message: String) = println("$name < $message")
	fun hidePlayer(other: Player) { if (other != this && hidden.add(other)) println("$name stops seeing ${other.name}") }
	fun showPlayer(other: Player) { if (hidden.remove(other)) println("$name sees ${other.name}") }
}
