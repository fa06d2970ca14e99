package unnamed;

interface yda {
	long now();
}
