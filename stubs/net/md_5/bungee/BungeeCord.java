// Stand-in for the BungeeCord proxy: enables the plugin jars in target/ and has the first player run args[0].
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public abstract class BungeeCord extends ProxyServer {

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }

    public static void main(String[] args) {
        BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
        ProxyServer.setInstance(proxy);
        when(proxy.getLogger()).thenReturn(Logger.getGlobal());
        PluginManager pm = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(pm);
        when(proxy.getPlayer(anyString())).thenReturn(null);
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split("=");
            ProxiedPlayer p = mock(ProxiedPlayer.class);
            when(p.getName()).thenReturn(parts[0]);
            when(p.getAddress()).thenReturn(new InetSocketAddress(parts[1], 0));
            for (int j = 2; j < parts.length; j++) {
                when(p.hasPermission(parts[j])).thenReturn(true);
            }
            doAnswer(a -> { System.out.println(a.getArgument(0, String.class)); return null; }).when(p).sendMessage(anyString());
            when(proxy.getPlayer(parts[0])).thenReturn(p);
        }
        pm.detectPlugins(new File("target"));
        pm.loadPlugins();
        pm.enablePlugins();
        pm.dispatchCommand(proxy.getPlayer(args[1].split("=")[0]), args[0]);
    }
}
