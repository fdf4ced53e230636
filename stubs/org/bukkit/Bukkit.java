// Stand-in for the game server's Bukkit; main is the server's start.
package org.bukkit;

import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import lombok.Getter;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    @Getter
    private static final PluginManager pluginManager = new PluginManager();

    private static final Map<String, PluginCommand> commands = new HashMap<>();

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * No such method in Bukkit: it loads the main class named in plugin.yml and calls onEnable
     * itself, with no plugin loader.
     */
    public static void enable(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        ((Map<?, ?>) description.get("commands")).keySet().forEach(name -> commands.put((String) name, new PluginCommand()));
        String name = (String) description.get("name");
        plugin.init(name, new File(pluginsFolder, name));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        enable(new File("plugins"));
        for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
            String[] words = console.nextLine().split(" ");
            UUID uuid = UUID.nameUUIDFromBytes(words[words.length - 1].getBytes());
            Player player = () -> uuid;
            if (commands.containsKey(words[0])) {
                commands.get(words[0]).execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
            } else if (words[0].equals("join")) {
                pluginManager.callEvent(new PlayerConnectionSuccessfulEvent(player));
            } else if (words[0].equals("hit")) {
                EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player);
                pluginManager.callEvent(event);
                System.out.println(event.isCancelled() ? "cancelled" : "not cancelled");
            }
        }
        // Exits without calling onDisable, unlike a Bukkit shutdown.
        System.exit(0);
    }
}
