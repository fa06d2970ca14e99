// Stand-in for the data store library's file storage.
package unnamed;

import kotlin.jvm.functions.Function0;

record dq8(gc6 fileSystem, OkioSerializer serializer, Function0 path) {
	Object read() {
		o79 file = (o79) path.invoke();
		return fileSystem.exists(file) ? serializer.readFrom(fileSystem.read(file)) : serializer.getDefaultValue();
	}

	/**
	 * Writes in place here; the library writes a scratch file, then moves it.
	 */
	void write(Object value) { fileSystem.write((o79) path.invoke(), serializer.writeTo(value)); }
}
