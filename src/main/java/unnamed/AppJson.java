/*
 * Builds a new j46 JSON codec from a fixed set of i36 flags on every call.
 */
package unnamed;

final class AppJson {
	static o26 get() { return new j46(new i36(false, true, false, true, false, true, false, false)); }
}
