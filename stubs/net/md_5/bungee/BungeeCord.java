// Stand-in for the BungeeCord proxy: enables plugins in target/; first player (or CONSOLE) runs args[0].
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Unlike the real proxy, nothing accepts connections: players are mocks from
 * name=host[=permission] arguments, each granted at most one permission, and sendMessage only
 * prints.
 */
public abstract class BungeeCord extends ProxyServer {

    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }

    public static void main(String[] args) {
        BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
        ProxyServer.setInstance(proxy);
        when(proxy.getLogger()).thenReturn(java.util.logging.Logger.getGlobal());
        PluginManager pm = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(pm);
        when(proxy.getPlayer(anyString())).thenReturn(null);
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split("=");
            ProxiedPlayer p = mock(ProxiedPlayer.class);
            when(p.getName()).thenReturn(parts[0]);
            when(p.getAddress()).thenReturn(new java.net.InetSocketAddress(parts[1], 0));
            if (parts.length > 2) when(p.hasPermission(parts[2])).thenReturn(true);
            doAnswer(a -> { System.out.println(a.getArguments()[0]); return null; }).when(p).sendMessage(anyString());
            when(proxy.getPlayer(parts[0])).thenReturn(p);
        }
        pm.detectPlugins(new java.io.File("target"));
        pm.loadPlugins();
        pm.enablePlugins();
        pm.dispatchCommand(args[1].startsWith("CONSOLE") ? mock(net.md_5.bungee.api.CommandSender.class, org.mockito.AdditionalAnswers.delegatesTo(proxy.getPlayer("CONSOLE"))) : proxy.getPlayer(args[1].split("=")[0]), args[0]);
    }
}
