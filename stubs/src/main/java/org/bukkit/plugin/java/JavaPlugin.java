// Stand-in de Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private String name;

    public void init(String name) {
        this.name = name;
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    public Command getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public void saveDefaultConfig() {
        getDataFolder().mkdirs();
        try {
            // Fails if config.yml already exists, where Bukkit leaves it alone.
            Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
