/*
 * Keeps the set of players in duda mode, which the chat listener checks on every chat message, and
 * flips the sender's membership when the command runs.
 */
package com.gmail.cadiducho.duda;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dudatoggleCommandExecuter implements CommandExecutor {

    /**
     * A concurrent set, because chat threads read it while the command changes it. Entries are
     * Player.toString() values, and the listener looks players up the same way.
     */
    static Set<String> dudaToggle = ConcurrentHashMap.newKeySet();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            String senderString = sender.toString();
            // Only a bare command toggles the mode; any argument is refused, and non-player
            // senders are ignored.
            if (args.length <= 0) {
                if (dudaToggle.contains(senderString)) {
                    dudaToggle.remove(senderString);
                } else {
                    dudaToggle.add(senderString);
                }
            } else {
                sender.sendMessage("Demasiados argumentos");
            }
        }
        return true;
    }
}
