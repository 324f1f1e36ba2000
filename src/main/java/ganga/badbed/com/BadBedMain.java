/*
 * Bukkit plugin that tracks, per player name, whether the player fell asleep in a bed. Entering a
 * bed schedules a check 60 ticks later that flags a sleeping player and kicks them with a
 * configured message. Quitting without that flag bans the player, or by default sets their health
 * to zero. Joining resets the flag, and the config is reloaded before each handler reads it.
 */
package ganga.badbed.com;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class BadBedMain extends JavaPlugin implements Listener
{
    public void onEnable()
    {
    System.out.print("--------- BAD BED by " +this.getDescription().getAuthors());
        this.loadConfig();
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    public boolean isied=false;
    /**
     * Keyed by player name; a name with no entry counts as not slept when the player quits.
     */
    HashMap<String, Boolean> isinbed = new HashMap<String, Boolean>();

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player p = event.getPlayer();
        reloadConfig();
        // Players leaving without having slept are banned or killed
        if(!isinbed.getOrDefault(p.getName(), false)){
            if (getConfig().getBoolean("banplayeronleave")){
                p.setBanned(true);
            }
            else{
            p.setHealth(0.0);
            }
        }
    }


    @EventHandler
    public void onPlayerBedEnter(final PlayerBedEnterEvent e){
       reloadConfig();
         final Player p = e.getPlayer();
         p.setSleepingIgnored(true);

         // After 60 ticks, kick the player if they are actually asleep
         new BukkitRunnable() {
            @Override
            public void run() {
                if (p.isSleeping()){
                    p.setSleepingIgnored(true);
                    // The flag must be set before the kick, because the kick ends in a quit event
                    // whose handler reads it.
                    isinbed.put(p.getName(), true);
                    this.cancel();
                    p.kickPlayer(ChatColor.BLUE + getConfig().getString("leavemessage.sleep"));
                }
            }
        }.runTaskLater(this,60);

    }

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event){
        isinbed.put(event.getPlayer().getName(),false);
    }

    private void loadConfig()
    {
        this.getConfig().addDefault("BadBed", this.getDescription().getAuthors());
        this.getConfig().addDefault("banplayeronleave", false);
        this.getConfig().addDefault("leavemessage.sleep", "You left the game while sleeping.");
        // Copies only the missing default keys into the loaded config, so saveConfig writes them
        // out while values already set are kept.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }
}
