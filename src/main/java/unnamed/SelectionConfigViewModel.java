package unnamed;

import java.util.*;

record SelectionConfigViewModel(p3 selection, f13 fileCache, ScreenContext context, SelectionConfigArgs args) {
	public void set(String key, String value) { selection.configure(args.device(), key, value); }

	@Override
	public String toString() {
		Map config = new LinkedHashMap(fileCache.get(args.device()));
		config.putAll(selection.config(args.device()));
		return args.device() + "\nmerged: " + fileCache.get(args.device()) + "\nown changes: " + selection.config(args.device()) + "\nin use: " + config;
	}
}
