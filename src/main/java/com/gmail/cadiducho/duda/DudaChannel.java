package com.gmail.cadiducho.duda;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class DudaChannel extends JavaPlugin {

    public Logger log = Logger.getLogger("Minecraft");


    @Override
    public void onEnable() {
        
        //Si el archivo de configuración no existe, lo creamos
        if (!new File(this.getDataFolder(), "config.yml").exists()) {
            this.saveDefaultConfig();
        } 

        //Cargamos el canal
        log.info("Cargando canal de Duda");
        log.info(".");
        log.info("..");
        log.info(".");
        log.info("Cargado canal de Duda 1.0");
        
        //Listener del chat para el chat toggle
        dudatoggleChatListner playerListener = new dudatoggleChatListner();

        //Escuchar el evento
        Bukkit.getServer().getPluginManager().registerEvents(playerListener, this);

        //Comandos
        getCommand("duda").setExecutor(new dudaCommandExecuter());
        getCommand("dudatoggle").setExecutor(new dudatoggleCommandExecuter());

        // This must run before any /duda is handled. It decides whether permission checks go
        // through PermissionsEx or fall back to op status.
        Permission.checkPermissionsManager();
        //Si no encuentra un plugin de permisos se lo comunica al usuario
        if (Permission.pex == null) {
            // With no PermissionsEx, only ops can send and receive.
            this.getLogger().info("No se puede encontrar un plugin de permisos.");

            this.getLogger().info("No tienes permiso para mandar dudas.");
        }
    }

    @Override
    public void onDisable() {
    }

}
