/*
 * Checks that quitting without having entered a bed zeroes health, while a sleeper is kicked after
 * a delay and spared.
 */
package ganga.badbed.com;

import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class BadBedMainTest
{
    @Test
    public void punishesPlayersWhoLeaveWithoutSleeping() throws Exception
    {
        BadBedMain plugin = new BadBedMain();
        plugin.onEnable();
        Player sleeper = new Player("sleeper"), leaver = new Player("leaver");
        sleeper.sleeping = true;
        plugin.onPlayerBedEnter(new PlayerBedEnterEvent(sleeper));
        plugin.onPlayerQuit(new PlayerQuitEvent(leaver));
        assertEquals(0, leaver.health, 0);
        // The wait lets the plugin's delayed kick run before its message is checked.
        Thread.sleep(4000);
        assertEquals("\u00a79You left the game while sleeping.", sleeper.kickMessage);
        plugin.onPlayerQuit(new PlayerQuitEvent(sleeper));
        assertEquals(20, sleeper.health, 0);
        // Rejoining clears the recorded bed entry, so the next quit is punished.
        plugin.onPlayerJoin(new PlayerJoinEvent(sleeper));
        plugin.onPlayerQuit(new PlayerQuitEvent(sleeper));
        assertEquals(0, sleeper.health, 0);
    }
}
