package unnamed;

import java.util.Map;

/**
 * Records are keyed by their id field; get returns null for a null id without a lookup.
 */
record qs0(i23 config, e86 records) {
	void add(Map record) { records.put((String) record.get("id"), record); }

	void remove(String id) { records.remove(id); }

	Map get(String id) { return id == null ? null : records.get(id); }
}
