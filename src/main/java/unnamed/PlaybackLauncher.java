/*
 * Hands the playing of a server to the scope's launch, so the controller call runs inside that
 * scope.
 */
package unnamed;

record PlaybackLauncher(ur1 controller, i12 scope) {
	void launch(String server) { scope.launch(() -> controller.play(server)); }
}
