// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Player
{
    private final String name;
    public boolean sleeping, banned;
    public double health = 20;
    public String kickMessage;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean isSleeping() { return sleeping; }
    /**
     * Does nothing here, unlike Bukkit's, which changes sleep counting.
     */
    public void setSleepingIgnored(boolean ignored) {}
    public void setHealth(double health) { this.health = health; }
    public void setBanned(boolean banned) { this.banned = banned; }
    public void kickPlayer(String message) { kickMessage = message; }
}
