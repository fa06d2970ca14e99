// Stand-in for the JSON library's configuration.
package unnamed;

record i36(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean useAlternativeNames, boolean prettyPrint,
		   boolean explicitNulls, boolean allowSpecialFloats, boolean coerceInputValues) {
}
