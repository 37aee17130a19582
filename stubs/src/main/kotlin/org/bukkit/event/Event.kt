// Stand-in for Bukkit's event types.
package org.bukkit.event

interface Listener
enum class EventPriority { HIGHEST }
annotation class EventHandler(val priority: EventPriority)
