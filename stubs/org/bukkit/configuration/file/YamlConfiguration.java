// Stand-in for the game server's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import lombok.SneakyThrows;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    @SneakyThrows
    public static FileConfiguration loadConfiguration(File file) {
        // Bad YAML throws here, whereas Bukkit logs it and returns the configuration anyway.
        return new FileConfiguration(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : Map.of());
    }
}
