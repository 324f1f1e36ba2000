// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.*;

public abstract class BukkitRunnable extends TimerTask
{
    public void runTaskLater(Object plugin, long ticks) { new Timer(true).schedule(this, ticks * 50); }
}
