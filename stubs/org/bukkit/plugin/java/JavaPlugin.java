// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.event.Listener;

public class JavaPlugin
{
    private final YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
    private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
    private YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);

    public JavaPlugin getDescription() { return this; }
    public java.util.List<String> getAuthors() { return description.getStringList("authors"); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Registers nothing, unlike Bukkit's PluginManager, which subscribes the listener, so tests
     * must call handlers directly.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public YamlConfiguration getConfig() { return config; }
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }

    public void saveConfig()
    {
        configFile.getParentFile().mkdirs();
        try {
            config.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
