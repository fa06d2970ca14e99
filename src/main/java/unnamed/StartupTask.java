package unnamed;

interface StartupTask {
	void run();
}
