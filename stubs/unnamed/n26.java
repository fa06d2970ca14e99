// Stand-in for the JSON library's default format.
package unnamed;

final class n26 extends o26 {
	n26() { super(new i36(false, false, false, true, false, true, false, false)); }
}
