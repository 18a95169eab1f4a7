// Stand-in de Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Server getScheduler() {
        return server;
    }

    public static Player[] getOnlinePlayers() {
        return server.players;
    }

    public static int getMaxPlayers() {
        // Counts online players here; Bukkit returns the configured player limit.
        return server.players.length;
    }
}
