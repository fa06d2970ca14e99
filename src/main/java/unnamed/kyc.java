/*
 * Fixed name and version strings; itc and ro7 read the version.
 */
package unnamed;

final class kyc {
	final String name = "Audio Client";
	final String version = "1.0.0";
}
