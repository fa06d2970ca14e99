package unnamed;

interface DirectoriesProvider {
	o79 getConfigDirectory();
}
