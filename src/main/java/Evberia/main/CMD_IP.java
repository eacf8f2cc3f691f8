/*
 * Bungee proxy command /checkip: a sender with ip.check permission names one online player and
 * gets that player's IP address; missing permission, a wrong argument count or an offline name
 * each get a German error line.
 */
package Evberia.main;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class CMD_IP extends Command {

    public CMD_IP() {
        super("checkip");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (sender.hasPermission("ip.check")) {
            if (args.length == 1) {
                // getPlayer returns null when no connected player has that name, which the check
                // below handles.
                ProxiedPlayer player = ProxyServer.getInstance().getPlayer(args[0]);
                if (player != null) {
                    sender.sendMessage("");
                    // Only the host address is shown; the socket address's port is dropped.
                    sender.sendMessage("§8» §eIPChecker §8× §7Der Spieler §9" + player.getName() + " §7hat die IP-Adresse §8? §9" + player.getAddress().getAddress().getHostAddress());
                    sender.sendMessage("");
                } else {
                    sender.sendMessage("§8» §eIPChecker §8× §cDieser Spieler §eist nicht Online.");
                }
            } else {
                sender.sendMessage("§8» §eIPChecker §8× §cBenutze §8? §e/checkip §7<<§eSpieler§7>>");
            }
        } else {
            sender.sendMessage("§8» §eIPChecker §8× §cDu hast keine Rechte");
        }
    }
}
