/*
 * Runs the duda command, which broadcasts a question to every online player allowed to receive it.
 * Console senders skip the permission check, while players must pass Permission.checkSendPerm. The
 * arguments are joined into one message, Permission.checkRecievePerm picks the receivers, and each
 * receiver gets a prefix naming the sender followed by the text.
 */
package com.gmail.cadiducho.duda;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dudaCommandExecuter implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        int l,
                c;
        String prefix,
                message = "";
        boolean hasPermToSend = false;
        
        //checkeo permisos
        if (sender instanceof Player) {
            hasPermToSend = Permission.checkSendPerm((Player) sender);
        }
        
        // A player without send permission falls through here, so nothing is sent and no reply is
        // given.
        if (!(sender instanceof Player) || hasPermToSend) {
                        
            //Registro si es console o player para enviarlo a los que pueden recibir
            if (sender instanceof Player) {
                prefix = (ChatColor.RED + "[DUDA]" + ChatColor.GREEN + "El jugador " + sender.getName() + " pregunta: " + ChatColor.GOLD);
            } else {
                prefix = (ChatColor.DARK_AQUA + "[" + ChatColor.DARK_AQUA + "CONSOLE" + ChatColor.DARK_AQUA + "]");
            }
            
            //Uno los argumentos en un solo mensaje
            for (l = 0; l < args.length; l++) {
                    // Every argument gets a leading space, so args {"how", "fly"} become " how
                    // fly", and that space separates the prefix from the text.
                    message = message + " " + args[l];
            }
            
            //Creo un array con jugadores online
            Player playersOnline[] = Bukkit.getOnlinePlayers();
            
            //Array con jugadores que pueden recibir
            Player playersOnlineToRecieve[] = Permission.checkRecievePerm(playersOnline);
            
            for (c = 0; c < playersOnlineToRecieve.length; c++) {
                // The receiver array is sized to the maximum player count and filled from index 0,
                // so the first null marks the end of the receivers.
                if (playersOnlineToRecieve[c] == null) {
                    break;
                }
                else {
                    playersOnlineToRecieve[c].sendMessage(prefix + ChatColor.GOLD + message);
                }
            }
            
            
            
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
        
    }

}
