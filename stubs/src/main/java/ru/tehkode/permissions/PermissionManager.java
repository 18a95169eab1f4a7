// Stand-in de PermissionsEx.
package ru.tehkode.permissions;

import java.util.*;

import org.bukkit.entity.Player;

public class PermissionManager {

    private final Map<String, Map<String, Map<String, List<String>>>> yml;

    public PermissionManager(Map<String, Map<String, Map<String, List<String>>>> yml) {
        this.yml = yml;
    }

    //Formato de PermissionsEx: users -> NOMBRE -> permissions -> lista
    public boolean has(Player player, String permission) {
        // Matches exact entries only, with no groups, wildcards or inheritance as in
        // PermissionsEx.
        return yml.get("users").getOrDefault(player.getName(), Collections.emptyMap())
                .getOrDefault("permissions", Collections.emptyList()).contains(permission);
    }
}
