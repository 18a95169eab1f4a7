// Stand-in de Bukkit: colores como códigos §.
package org.bukkit;

public enum ChatColor {
    DARK_AQUA, GOLD, GREEN, RED;

    @Override
    public String toString() {
        return "§" + "36ac".charAt(ordinal());
    }
}
