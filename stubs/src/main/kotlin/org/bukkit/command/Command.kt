// Stand-in for Bukkit's commands.
package org.bukkit.command

interface CommandSender
interface CommandExecutor { fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean }
/**
 * Bukkit keeps the executor on PluginCommand, not on Command.
 */
class Command { lateinit var executor: CommandExecutor }
