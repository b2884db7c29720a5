/*
 * Resolves a hostname with InetAddress.getAllByName and returns the addresses as a list. A
 * NullPointerException from that lookup becomes an UnknownHostException, with the original
 * exception as its cause.
 */
package app.net.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
public final class SystemDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            try {
                InetAddress[] ipAddresses = InetAddress.getAllByName(hostname);
                return ArraysKt.toList(ipAddresses);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException =
                        new UnknownHostException(Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked UnknownHostException, leaves here unchanged
            // even though lookup declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }

}
