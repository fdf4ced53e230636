// Stand-in for the game server's PluginCommand.
package org.bukkit.command;

import java.util.List;

import lombok.Setter;

@Setter
public class PluginCommand extends Command {

    private CommandExecutor executor;

    private TabCompleter tabCompleter;

    /**
     * There is no permission check and no usage reply on false, unlike Bukkit.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return tabCompleter.onTabComplete(sender, this, alias, args);
    }
}
