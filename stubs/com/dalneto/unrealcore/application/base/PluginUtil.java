// Replaces the core library's PluginUtil.
package com.dalneto.unrealcore.application.base;

import java.io.File;
import java.nio.file.Files;

import lombok.SneakyThrows;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginUtil {

    @SneakyThrows
    public static void CreateConfig(JavaPlugin plugin) {
        File config = new File(plugin.getDataFolder(), "config.yml");
        config.getParentFile().mkdirs();
        if (!config.exists()) Files.copy(plugin.getClass().getResourceAsStream("/config.yml"), config.toPath());
    }
}
