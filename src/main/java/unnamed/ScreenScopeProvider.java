/*
 * Derives a screen's i12 from the parent's f(), adding a new hqd built from its last hqd and the
 * configured dispatcher.
 */
package unnamed;

record ScreenScopeProvider(i12 scope, i23 config) {
	i12 create() { return j12.a(scope.f().plus(new hqd(scope.f().last(hqd.class))).plus((t02) config.dispatcher.getValue())); }
}
