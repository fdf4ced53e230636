// Replaces the core library's ObjectUtil.
package com.dalneto.unrealcore.application.base;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import lombok.SneakyThrows;

public class ObjectUtil {

    @SneakyThrows
    public static void saveToFile(String path, Object object) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Gson().toJson(object));
    }
}
