/*
 * Declares a Bukkit listener with no event handlers.
 */
package fr.ixveza.badblock.listeners.events;

import org.bukkit.event.Listener;

public class PlayerShift implements Listener
{

}
