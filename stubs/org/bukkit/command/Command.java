// Stand-in for the game server's Command.
package org.bukkit.command;

public abstract class Command {
}
