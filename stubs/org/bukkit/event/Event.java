package org.bukkit.event;

/**
 * Stand-in for the server API's event, which the host hands to the syntax it runs.
 */
public class Event {
}
