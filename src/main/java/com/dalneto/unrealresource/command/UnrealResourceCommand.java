/*
 * Executor for the plugin's command: exactly one argument equal to "reload" (case-sensitive)
 * reloads the controller and confirms to the sender; no arguments, several arguments or any other
 * word get the usage line.
 */
package com.dalneto.unrealresource.command;

import com.dalneto.unrealresource.controller.UnrealResourceController;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /unrealresource reload 重新載入 (Reload)
 */
public class UnrealResourceCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length == 1 && args[0].equals("reload")){
            UnrealResourceController.load();
            sender.sendMessage("UnrealResource reloaded.");
        }else {
            sender.sendMessage("Usage: /unrealresource reload");
        }
        // Returning true keeps Bukkit from also sending the usage text from plugin.yml.
        return true;
    }
}
