/*
 * Tells whether the newest known version is above a given one, and always answers no while newest
 * is still empty.
 */
package unnamed;

final class OCj {
	volatile String newest = "";

	boolean isNewer(String version) { return !newest.isEmpty() && new VersionComparator().compare(newest, version) > 0; }
}
