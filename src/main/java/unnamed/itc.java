/*
 * Writes the running version to the version file when the file is absent or older, so it keeps the
 * highest version seen.
 */
package unnamed;

record itc(VersionComparator comparator) implements BackgroundService {
	public void start() {
		o79 file = AppDirectories.INSTANCE.getConfigDirectory().a("version");
		String running = new kyc().version;
		if (!s74.c.exists(file) || comparator.compare(running, s74.c.read(file)) > 0) { s74.c.write(file, running); }
	}
}
