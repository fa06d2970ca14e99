package unnamed;

/**
 * Builds the component graph, then runs the application with the feature registry and the main
 * screen factory.
 */
public final class Main {
	public static void main(String[] args) throws Exception {
		AppComponent component = new AppComponent();
		component.createApplicationRunner().run(new MainScreenArgs(component.getFeatureRegistry()), component.getMainScreenFactory());
	}
}
