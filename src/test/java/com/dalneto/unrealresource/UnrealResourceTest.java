package com.dalneto.unrealresource;

import static org.junit.jupiter.api.Assertions.*;

import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealcore.resource.been.ResourceStatus;
import com.dalneto.unrealcore.resource.event.PlayerResourcePackEvent;
import com.dalneto.unrealresource.controller.UnrealResourceController;
import com.dalneto.unrealresource.event.UnrealResourceLoadFinishEvent;

import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.io.inputstream.ZipInputStream;
import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class UnrealResourceTest implements Listener {

    static final List<Player> loaded = new ArrayList<>(), reported = new ArrayList<>();

    @BeforeAll
    static void enable() throws Exception {
        Bukkit.enable(Files.createTempDirectory("plugins").toFile());
        Bukkit.getPluginManager().registerEvents(new UnrealResourceTest(), UnrealResource.unrealResource);
    }

    @EventHandler
    public void onLoadFinish(UnrealResourceLoadFinishEvent event) {
        loaded.add(event.getPlayer());
    }

    @EventHandler
    public void onClientReport(PlayerResourcePackEvent event) {
        reported.add(event.getPlayer());
    }

    @Test
    void startServesThePackBehindItsPassword() throws Exception {
        assertEquals("{\"version\":\"1.0\"}", servedPackJson("123456"));
        assertThrows(ZipException.class, () -> servedPackJson("654321"));
    }

    @Test
    void connectedPlayerLoadsThePackOnlyForItsName() throws Exception {
        // A random UUID gives a fresh client cache, so this join downloads the pack and the second
        // join finds it already cached.
        Player player = join(newPlayer());
        join(player);
        // A report for another pack name must add no load-finish event, which leaves exactly one
        // per join.
        Bukkit.getPluginManager().callEvent(new PlayerResourcePackEvent(player, "Other", ResourceStatus.Exists_Download_Resource_Pack));
        assertEquals(2, Collections.frequency(loaded, player));
        // With the feature off, a new player must cause no client report; switching it back at
        // once keeps the other tests on the default.
        UnrealResourceController.resourceRPGConfig.setEnable(false);
        Player other = join(newPlayer());
        UnrealResourceController.resourceRPGConfig.setEnable(true);
        assertFalse(reported.contains(other));
    }

    @Test
    void damageIsCancelledUntilThePlayerHasThePack() throws Exception {
        Player player = newPlayer();
        assertTrue(hit(player));
        UnrealResourceController.resourceRPGConfig.setPlayer_cannot_attack(false);
        assertFalse(hit(player));
        UnrealResourceController.resourceRPGConfig.setPlayer_cannot_attack(true);
        // Once a join has loaded the pack, the hit goes through, and so does a hit on an entity
        // that is not a Player.
        assertFalse(hit(join(player)));
        assertFalse(hit(new Entity() {}));
    }

    @Test
    void commandReloadsTheChangedConfigAndTellsTheUsageOtherwise() throws Exception {
        Path config = Path.of(UnrealResource.getResourceFolder(), "config.yml");
        String original = Files.readString(config);
        // Only the version changes, and after the reload the served pack must show the new value.
        Files.writeString(config, original.replace("'1.0'", "'2.0'"));
        assertEquals(List.of("UnrealResource reloaded."), command("reload"));
        assertEquals("{\"version\":\"2.0\"}", servedPackJson("123456"));
        List<String> logged = new ArrayList<>();
        // The filter returns add's result, which is true, so records are still logged as well as
        // collected; the filter stays installed afterwards.
        UnrealResource.unrealResource.getLogger().setFilter(record -> logged.add(record.getMessage()));
        // Holding an ephemeral port open makes the reload's bind fail, which must produce exactly
        // one log record.
        try (ServerSocket busy = new ServerSocket(0)) {
            Files.writeString(config, original.replace("port: 8383", "port: " + busy.getLocalPort()));
            command("reload");
        }
        assertEquals(1, logged.size());
        // Writing the original back and reloading puts the server on 8383 again for whichever
        // tests run next.
        Files.writeString(config, original);
        command("reload");
        assertEquals(List.of("Usage: /unrealresource reload"), command("foo"));
        assertEquals(List.of("reload"), Bukkit.getPluginCommand("unrealresource").tabComplete(null, "unrealresource", new String[]{"re"}));
    }

    static List<String> command(String... args) {
        List<String> replies = new ArrayList<>();
        Bukkit.getPluginCommand("unrealresource").execute(replies::add, "unrealresource", args);
        return replies;
    }

    /**
     * A lambda's equality is its identity, so tests keep the returned object to find it in the
     * lists.
     */
    static Player newPlayer() {
        UUID uuid = UUID.randomUUID();
        return () -> uuid;
    }

    /**
     * Fires the connection event, then blocks on a task queued two ticks later on the stub's
     * single scheduler thread. Work that the handlers queued during the event with at most that
     * delay runs first, so it is done when join returns.
     */
    static Player join(Player player) throws Exception {
        Bukkit.getPluginManager().callEvent(new PlayerConnectionSuccessfulEvent(player));
        FutureTask<Player> done = new FutureTask<>(() -> player);
        SchedulerFunction.runLater(UnrealResource.unrealResource, done, 2);
        return done.get();
    }

    static boolean hit(Entity entity) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(entity);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    /**
     * Reads the first zip entry served on port 8383, which the tests take to be pack.json, and
     * decodes it with the platform charset.
     */
    static String servedPackJson(String password) throws Exception {
        ZipInputStream zip = new ZipInputStream(new URL("http://localhost:8383/").openStream(), password.toCharArray());
        zip.getNextEntry();
        return new String(zip.readAllBytes());
    }
}
