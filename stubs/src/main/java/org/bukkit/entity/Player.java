// Stand-in de Bukkit.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final boolean op;

    public Player(String name, boolean op) {
        super(name);
        this.op = op;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Returns nothing, unlike Bukkit's boolean result.
     */
    public void performCommand(String command) {
        Bukkit.getServer().dispatch(this, command);
    }
}
