/*
 * Suggests "reload" for the first argument while the typed text is a case-sensitive prefix of it,
 * an empty argument included; other positions and other texts get an empty list.
 */
package com.dalneto.unrealresource.command;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * 指令補全 (Tab completion)
 */
public class UnrealResourceTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return args.length == 1 && "reload".startsWith(args[0]) ? List.of("reload") : List.of();
    }
}
