package unnamed;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class InternetUtils {
    /**
     * @return true when a network interface other than loopback is up
     */
    public static boolean isInternetAvailable() throws SocketException {
        // This only checks that a non-loopback interface is up, not that any server can be
        // reached.
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                return true;
            }
        }
        return false;
    }
}
