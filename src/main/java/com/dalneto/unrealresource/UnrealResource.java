/*
 * Bootstraps the plugin. onEnable stores the instance in a static field, wires the command
 * executor and tab completer, loads configuration through the controller and then registers the
 * listener. The static helpers log through the plugin logger and build paths under its data
 * folder.
 */
package com.dalneto.unrealresource;

import com.dalneto.unrealresource.command.UnrealResourceCommand;
import com.dalneto.unrealresource.command.UnrealResourceTab;
import com.dalneto.unrealresource.controller.UnrealResourceController;
import com.dalneto.unrealresource.listener.UnrealResourceListener;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class UnrealResource extends JavaPlugin {

    /**
     * Set at the start of onEnable, and every static helper below dereferences it, so calling them
     * before enabling throws a NullPointerException.
     */
    public static UnrealResource unrealResource;

    @Override
    public void onEnable() {
        // Plugin startup logic
        unrealResource = this;

        //註冊指令
        Objects.requireNonNull(Bukkit.getPluginCommand("unrealresource")).setExecutor(new UnrealResourceCommand());
        Objects.requireNonNull(Bukkit.getPluginCommand("unrealresource")).setTabCompleter(new UnrealResourceTab());

        // Runs before the listener is registered because the handlers read the config that this
        // call creates.
        UnrealResourceController.load();
        Bukkit.getPluginManager().registerEvents(new UnrealResourceListener(), unrealResource);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }

    public static void sendSystemLogger(String message){
        unrealResource.getLogger().info("System: "+message);
    }
    public static void sendErrorLogger(String message){
        unrealResource.getLogger().info("Error: "+message);
    }
    public static void sendLogger(String message){
        unrealResource.getLogger().info(message);
    }
    public static String getResourceFolder(){
        return unrealResource.getDataFolder()+"/";

    }
}
