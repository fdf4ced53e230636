// Replaces the core library's ResourceHelper, doing the game client's steps.
package com.dalneto.unrealcore.resource;

import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.resource.been.ResourceStatus;
import com.dalneto.unrealcore.resource.event.PlayerResourcePackEvent;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import net.lingala.zip4j.ZipFile;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

@AllArgsConstructor
public class ResourceHelper {

    private final Player player;

    public void setDownLoadHUD(List<ModuleData> hud) {
        print("download HUD " + hud);
    }

    public void setLoadHUD(List<ModuleData> hud) {
        print("load HUD " + hud);
    }

    @SneakyThrows
    public void downLoad(String url, String name, String version, String password) {
        File pack = cachedPack(name, version);
        ResourceStatus status = ResourceStatus.Exists_Download_Resource_Pack;
        if (!pack.exists()) {
            pack.getParentFile().mkdirs();
            Files.write(pack.toPath(), new URL(url).openStream().readAllBytes());
            status = ResourceStatus.Finish_Download_Resource_Pack;
        }
        report(name, status);
    }

    public void load(String name, String version, String password) {
        try (ZipFile zip = new ZipFile(cachedPack(name, version), password.toCharArray())) {
            print(new String(zip.getInputStream(zip.getFileHeader("pack.json")).readAllBytes()));
        } catch (IOException e) {
            print("cannot load: " + e);
            return;
        }
        report(name, ResourceStatus.Finish_Load_Resource_Pack);
    }

    private File cachedPack(String name, String version) {
        return new File(System.getProperty("java.io.tmpdir"), "client-cache/" + player.getUniqueId() + "/" + name + "-" + version);
    }

    private void report(String name, ResourceStatus status) {
        Bukkit.getPluginManager().callEvent(new PlayerResourcePackEvent(player, name, status));
    }

    private void print(String message) {
        System.out.println(player.getUniqueId() + " " + message);
    }
}
