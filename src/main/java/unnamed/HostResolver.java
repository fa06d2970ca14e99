package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

final class HostResolver {
    boolean resolves(String host) {
        try {
            InetAddress.getByName(host);
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }
}
