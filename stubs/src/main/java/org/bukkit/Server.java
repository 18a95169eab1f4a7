// Stand-in de un servidor Bukkit: carga el plugin y lo maneja por consola.
package org.bukkit;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    Player[] players;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    //Hace de BukkitScheduler: aquí todo va en el hilo principal
    public void runTask(JavaPlugin plugin, Runnable task) {
        task.run();
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        // An unknown command throws NullPointerException here, where Bukkit's dispatchCommand
        // returns false.
        commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        File ops = new File("ops.txt");
        List<String> opNames = ops.exists() ? Files.readAllLines(ops.toPath()) : new ArrayList<>();
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", new CommandSender("CONSOLE"));
        server.players = new Player[args.length];
        for (int i = 0; i < args.length; i++) {
            senders.put(args[i], server.players[i] = new Player(args[i], opNames.contains(args[i])));
        }
        File permissions = new File("plugins/PermissionsEx/permissions.yml");
        if (permissions.exists()) {
            server.pluginManager.enablePlugin("PermissionsEx", new PermissionsEx(new PermissionManager(new Yaml().load(new FileReader(permissions)))));
        }
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            server.commands.put((String) name, new Command());
        }
        server.pluginManager.enablePlugin((String) yml.get("name"), (JavaPlugin) Class.forName((String) yml.get("main")).newInstance());
        //Líneas: NOMBRE /comando args, NOMBRE chat o console comando args
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            CommandSender sender = senders.get(in.next());
            String line = in.nextLine().trim();
            if (!(sender instanceof Player) || line.startsWith("/")) {
                server.dispatch(sender, line);
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, line);
                server.pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    for (Player player : server.players) {
                        // Chat always goes to every player as "<name> message"; Bukkit uses the
                        // event's format and recipient set instead.
                        player.sendMessage("<" + sender.getName() + "> " + line);
                    }
                }
            }
        }
    }
}
