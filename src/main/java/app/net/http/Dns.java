/*
 * Resolves a hostname to its addresses; SYSTEM uses a SystemDns instance.
 */
package app.net.http;

import java.net.InetAddress;
import java.util.List;

public interface Dns {

    Dns SYSTEM = new SystemDns();

    List<InetAddress> lookup(String hostname);

}
