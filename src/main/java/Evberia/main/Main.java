/*
 * Registers the /checkip command with the proxy's plugin manager when the plugin is enabled.
 */
package Evberia.main;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;

public class Main extends Plugin {

    PluginManager pm = BungeeCord.getInstance().getPluginManager();

    @Override
    public void onEnable() {
        pm.registerCommand(this, new CMD_IP());
    }
}
