// Stand-in for the data store library's migration init task: runs the migrations over a value.
package unnamed;

import java.util.List;

final class nb2 {
    private final List migrations;

    nb2(List migrations, Object unused) {
        this.migrations = migrations;
    }

    Object run(Object value) {
        for (Object item : migrations) {
            DataMigration migration = (DataMigration) item;
            if (migration.shouldMigrate(value)) {
                value = migration.migrate(value);
                migration.cleanUp();
            }
        }
        return value;
    }
}
