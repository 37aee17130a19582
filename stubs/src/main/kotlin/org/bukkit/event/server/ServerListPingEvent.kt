// Stand-in for Bukkit's server list ping.
package org.bukkit.event.server

import org.bukkit.entity.Player

class ServerListPingEvent(players: MutableList<Player>) : Iterable<Player> by players
