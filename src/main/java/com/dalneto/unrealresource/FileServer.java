/*
 * Serves one zip file over HTTP on the given port: every request, whatever its path or method,
 * reads the file from disk again and sends its bytes with status 200, so a rebuilt pack is served
 * without restarting.
 */
package com.dalneto.unrealresource;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * 內建檔案伺服器 (Built-in file server). A second start stops the first.
 */
public class FileServer {

    private static HttpServer httpServer;

    public static void startHttpServer(String zipFilePath, int port) throws IOException {
        // stop(0) frees the port at once, so the same port can be bound again.
        if(httpServer != null) httpServer.stop(0);
        httpServer = HttpServer.create(new InetSocketAddress(port), 0);
        httpServer.createContext("/", exchange -> {
            byte[] zip = Files.readAllBytes(Path.of(zipFilePath));
            exchange.sendResponseHeaders(200, zip.length);
            exchange.getResponseBody().write(zip);
            exchange.close();
        });
        httpServer.start();
    }
}
