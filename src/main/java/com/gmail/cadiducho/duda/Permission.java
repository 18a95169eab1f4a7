package com.gmail.cadiducho.duda;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Permission helpers whose fields are static and shared by every call.
 */
public class Permission {
    static PermissionManager pex = null; //registra el plugin que se usará;
    static boolean useOPAsPerms = true; //registra la función de los ops, que por defecto es dar permiso si utilizas permisos OPs
    static boolean hasPermission = false;
    
    static Player[] playersOnlineToRecieve;
    static int count;
    static int found;
    static int setPlayerToRecieveCountCount = 0;
    
    /**
     * Runs once at enable. pex stays null unless PermissionsEx is loaded, and useOPAsPerms then
     * sends every check to isOp, so pex is never used while null.
     */
    public static void checkPermissionsManager() {
        if (Bukkit.getServer().getPluginManager().getPlugin("PermissionsEx") != null) {
            pex = PermissionsEx.getPermissionManager();
            useOPAsPerms = false;
        } else {
            useOPAsPerms = true;
        }
    }

    public static boolean checkSendPerm(Player sender) {
        
        if (useOPAsPerms) {
            hasPermission = sender.isOp();
        } else {
            hasPermission = pex.has(sender, "Duda.enviar");
        }
        
        return hasPermission;
    }
    
    /**
     * Recipients are packed from index 0 into an array sized to the server's max player count. The
     * first null marks the end. Example: max 20, three online, two ops: entries 0 and 1 are set, 2
     * to 19 are null.
     */
    public static Player[] checkRecievePerm(Player playersOnline[]) {
        count = 0;
        found = 0;
        playersOnlineToRecieve = new Player[Bukkit.getMaxPlayers()];
        
        if (useOPAsPerms) {
            //recorro todos los jugadores, si tiene permiso lo voy añadiendo al array de los que pueden recibir
            while (count < playersOnline.length) {
                if (playersOnline[count].isOp()) {
                    playersOnlineToRecieve[found] = playersOnline[count];
                    found++;
                }
                count++;
            }
        } else {
            //recorro todos los jugadores, si tiene permiso lo voy añadiendo al array de los que pueden recibir
            while (count < playersOnline.length) {
                if (pex.has(playersOnline[count], "Duda.recibir")) {
                    playersOnlineToRecieve[found] = playersOnline[count];
                    found++;
                }
                count++;
            }
        }
        
        return playersOnlineToRecieve;
    }

}
