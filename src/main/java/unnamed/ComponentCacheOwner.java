package unnamed;

public interface ComponentCacheOwner {
	/**
	 * Exposes the ComponentCache its owner keeps.
	 */
	ComponentCache getCache();
}
