// Stand-in for the data store library's serializer.
package unnamed;

interface OkioSerializer {
	Object getDefaultValue();

	/**
	 * This works on whole strings, while the library's serializer reads from a buffered source and
	 * suspends.
	 */
	Object readFrom(String text);

	String writeTo(Object value);
}
