// Stand-in for the language runtime's duration: a count of a unit, as milliseconds.
package unnamed;

final class ji3 {
	static long a(int count, li3 unit) { return count * unit.millis; }
}
