/*
 * Sends the chat lines of players who toggled duda mode to the duda command instead of public
 * chat.
 */
package com.gmail.cadiducho.duda;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class dudatoggleChatListner implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (dudatoggleCommandExecuter.dudaToggle.contains(event.getPlayer().toString())) {
            // The chat event fires off the main thread, so the command is scheduled on the server
            // thread, and the event is cancelled so the line stays out of normal chat.
            Bukkit.getScheduler().runTask(Bukkit.getServer().getPluginManager().getPlugin("DudaChannel"),
                    () -> event.getPlayer().performCommand("duda " + event.getMessage()));
            event.setCancelled(true);
        }
    }

}
