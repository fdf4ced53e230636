// Replaces the core library's UnrealCoreAPI.
package com.dalneto.unrealcore.application;

import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.resource.ResourceHelper;

import java.io.File;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.SneakyThrows;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

@AllArgsConstructor
public class UnrealCoreAPI {

    @Getter
    private final ResourceHelper resourceHelper;

    public static UnrealCoreAPI inst(Player player) {
        return new UnrealCoreAPI(new ResourceHelper(player));
    }

    public static List<ModuleData> getHUDList(String path, FileConfiguration fileConfiguration) {
        return ((List<?>) fileConfiguration.get(path, List.of())).stream().map(ModuleData::new).toList();
    }

    @SneakyThrows
    public static void compressFolder(String folder, String zipFile, String password) {
        new File(zipFile).delete();
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setIncludeRootFolder(false);
        try (ZipFile zip = new ZipFile(zipFile, password.toCharArray())) {
            zip.addFolder(new File(folder), parameters);
        }
    }
}
