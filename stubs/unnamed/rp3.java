// Stand-in for the language runtime's empty list.
package unnamed;

import java.util.AbstractList;

final class rp3 extends AbstractList<Object> {
	static final rp3 c = new rp3();

	public Object get(int index) { throw new IndexOutOfBoundsException(index); }

	public int size() { return 0; }
}
