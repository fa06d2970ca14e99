// Stand-in for the JSON library's format builder.
package unnamed;

final class g36 {
	boolean a, b, c, d, e, f, g, h;

	/**
	 * Copies only eight flags; the library's builder copies more settings.
	 */
	g36(o26 from) {
		i36 config = from.config;
		a = config.encodeDefaults();
		b = config.explicitNulls();
		c = config.ignoreUnknownKeys();
		d = config.isLenient();
		e = config.prettyPrint();
		f = config.coerceInputValues();
		g = config.allowSpecialFloats();
		h = config.useAlternativeNames();
	}
}
