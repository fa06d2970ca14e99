package unnamed;

import java.io.IOException;
import java.net.InetAddress;

final class StartupDefaults {
    String name() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (IOException e) { return "computer"; }
    }

    int port() { return new i23().port; }
}
