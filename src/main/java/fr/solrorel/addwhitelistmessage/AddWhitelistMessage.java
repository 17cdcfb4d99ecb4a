/*
 * Bukkit plugin that, on a whitelist refusal, replaces the kick message with the player's name and
 * the WHITELISTMESSAGE text from the plugin config.
 */
package fr.solrorel.addwhitelistmessage;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AddWhitelistMessage extends JavaPlugin implements Listener {

	FileConfiguration config;
	File cfile;

	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.config = this.getConfig();
		// Copying defaults and then saving writes the bundled default values into the config file
		// on disk, so the message key is present for editing.
		this.config.options().copyDefaults(true);
		this.saveConfig();
	}
	
	/**
	 * MONITOR runs after every other priority, so the result checked here already includes earlier
	 * handlers' decisions.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		if (e.getResult().equals(PlayerLoginEvent.Result.KICK_WHITELIST)) {
			e.setKickMessage(ChatColor.GOLD + p.getName() + ": " + ChatColor.RED + this.getConfig().getString("WHITELISTMESSAGE"));
			return;
		}
	}
	
}
