// Stand-in for the data store library's migration init task.
package unnamed;

import java.util.List;

record nb2(List migrations, Object unused) {
	Object run(Object value) {
		for (Object item : migrations) {
			DataMigration migration = (DataMigration) item;
			if (migration.shouldMigrate(value)) {
				value = migration.migrate(value);
				// Cleans up before the store writes the value, while the library cleans up only
				// after it is written.
				migration.cleanUp();
			}
		}
		return value;
	}
}
