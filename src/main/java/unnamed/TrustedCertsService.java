package unnamed;

import java.util.Arrays;

record TrustedCertsService(i23 config, e73 sessions) {
	boolean trusted(String fingerprint) { return Arrays.asList(config.trustedCerts.split(",")).contains(fingerprint); }
}
