/*
 * Holds the text shown for a subject that has no trust decision.
 */
package unnamed;

final class SecurityDefaults {
	final String undecided = "not decided";
}
