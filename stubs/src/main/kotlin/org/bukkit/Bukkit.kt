// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit

import java.util.*
import org.bukkit.command.*
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.event.server.*
import org.bukkit.plugin.java.*

object Bukkit {
	val players = ArrayList<Player>()
	val commands = HashMap<String, Command>()
	val listeners = ArrayList<Listener>()
	val tasks = ArrayList<Runnable>()
	lateinit var plugin: JavaPlugin

	@JvmStatic fun getOnlinePlayers() = players
	@JvmStatic fun getPlayer(name: String) = players.find { it.name.equals(name, true) }
	@JvmStatic fun getPlayer(id: UUID) = players.find { it.uniqueId == id }
	@JvmStatic fun broadcastMessage(message: String) = players.forEach { it.sendMessage(message) }
	@JvmStatic fun getPluginManager() = this
	@JvmStatic fun getScheduler() = this

	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

	// Ignores EventPriority, unlike Bukkit, which orders handlers by it.
	fun callEvent(event: Any) = listeners.forEach { l ->
		l.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0].isInstance(event) }.forEach { it.invoke(l, event) }
	}

	// Ignores delay and period; main runs each task after every console line, unlike Bukkit's tick
	// schedule.
	fun scheduleSyncRepeatingTask(plugin: JavaPlugin, task: Runnable, delay: Long, period: Long) = tasks.add(task)

	@JvmStatic fun main(args: Array<String>) {
		val yml = Properties().also { it.load(javaClass.getResourceAsStream("/plugin.yml")) }
		plugin = Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance() as JavaPlugin
		plugin.onEnable()
		System.`in`.reader().forEachLine { line ->
			val w = line.split(" ")
			when (w[0]) {
				"join" -> PlayerJoinEvent(Player(w[1]), "§e${w[1]} joined the game.").let { e -> players.add(e.player); callEvent(e); e.joinMessage?.let(::broadcastMessage) }
				"quit" -> players.remove(getPlayer(w[1]))
				"ping" -> ServerListPingEvent(ArrayList(players)).let { e -> callEvent(e); println("ping lists " + e.joinToString(" ") { it.name }) }
				else -> {
					val label = w[1].drop(1)
					commands.getValue(label).let { it.executor.onCommand(getPlayer(w[0])!!, it, label, w.drop(2).toTypedArray()) }
				}
			}
			tasks.forEach { it.run() }
		}
	}
}
