package unnamed;

/**
 * Holds one o26 JSON codec and always returns that same instance.
 */
record JsonProvider(o26 json) {
	o26 get() { return json; }
}
