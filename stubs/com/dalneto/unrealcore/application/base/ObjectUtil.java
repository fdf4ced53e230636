// Replaces the core library's ObjectUtil.
package com.dalneto.unrealcore.application.base;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import lombok.SneakyThrows;

public class ObjectUtil {

    @SneakyThrows
    public static void saveToFile(String path, Object object) {
        new File(path).getParentFile().mkdirs();
        Files.writeString(new File(path).toPath(), new Gson().toJson(object));
    }
}
