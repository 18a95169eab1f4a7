// Stand-in del plugin PermissionsEx.
package ru.tehkode.permissions.bukkit;

import org.bukkit.plugin.java.JavaPlugin;
import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx extends JavaPlugin {

    private static PermissionManager manager;

    public PermissionsEx(PermissionManager manager) {
        PermissionsEx.manager = manager;
    }

    public static PermissionManager getPermissionManager() {
        return manager;
    }
}
