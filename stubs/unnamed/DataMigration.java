// Stand-in for the data store library's migration.
package unnamed;

/**
 * These are plain calls here, while the library declares all three as suspending.
 */
interface DataMigration {
	boolean shouldMigrate(Object current);

	Object migrate(Object current);

	void cleanUp();
}
