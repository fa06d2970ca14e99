/*
 * The main window's model: opens routes through the feature registry, giving each screen a fresh
 * id and scope, and hands every opened model to screens, which the window replaces with its own
 * display. It also builds the title and theme, saves window bounds on close, and when first shown
 * applies preferences before opening the launch route.
 */
package unnamed;

import java.awt.Rectangle;
import java.util.function.BiConsumer;
import kotlin.jvm.functions.Function0;

final class MainScreenModel {
	private final IdGenerator ids;
	private final SettingsService settings;
	private final WindowSettingsStore windowSettings;
	final MessageErrorHandler errors;
	private final kyc app;
	private final OCj updates;
	private final ScreenScopeProvider scopes;
	private final Function0 preferenceService;
	final rz0 features;
	/**
	 * Does nothing until the window sets it, so a model opened before then is not shown.
	 */
	BiConsumer<Object, ScreenContext> screens = (model, context) -> { };

	MainScreenModel(IdGenerator ids, SettingsService settings, WindowSettingsStore windowSettings, gse deviceRpc, jp6 preferences,
			MessageErrorHandler errors, kyc app, OCj updates, ScreenScopeProvider scopes, Function0 preferenceService, MainScreenArgs args) {
		this.ids = ids;
		this.settings = settings;
		this.windowSettings = windowSettings;
		this.errors = errors;
		this.app = app;
		this.updates = updates;
		this.scopes = scopes;
		this.preferenceService = preferenceService;
		features = args.features();
	}

	Object open(ScreenRoute route, Object args) {
		ScreenContext context = new ScreenContext(ids.next(), scopes.create());
		Object model = features.open(route, args, context);
		// A route that opens nothing returns null and nothing is shown.
		if (model != null) {
			screens.accept(model, context);
		}
		return model;
	}

	Object about() { return open(new AboutRoute(), new AboutArgs(app.name, app.version)); }

	Object checkForUpdates() { return open(new UpdateRoute(), new UpdateArgs(app.version)); }

	/**
	 * For example "App 1.2 (update 1.3)" when updates knows a newer version.
	 */
	String title() { return app.name + " " + app.version + (updates.isNewer(app.version) ? " (update " + updates.newest + ")" : ""); }

	String theme() { return settings.get().theme(); }

	// The preferences go to the server, and Launch plays the last server if the settings say so.
	void shown() {
		try {
			((ro7) preferenceService.invoke()).apply();
		} catch (RuntimeException e) {
			// A preference failure is handled here so the launch route still opens.
			errors.handle(e);
		}
		open(new LaunchRoute(), null);
	}

	void close(Rectangle bounds) { windowSettings.save(new JsonWindowSettings(bounds.x, bounds.y, bounds.width, bounds.height)); }
}
