// Stand-in for the language runtime's duration.
package unnamed;

final class ji3 {
	static long a(int count, li3 unit) { return count * unit.millis; }
}
