// Stand-in for the JSON library's configured format.
package unnamed;

final class j46 extends o26 {
	j46(i36 configuration) { super(configuration); }
}
