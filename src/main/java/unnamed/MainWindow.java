/*
 * Builds the Swing window on the event thread, then lets the model run its first show. Clicking a
 * route builds its args record from the field's words by reflection and opens it; the opened model
 * arrives through model.screens, which switches to it on the event thread, cancels the previous
 * screen's scope and makes a button per public method. Actions run in the screen's scope and
 * report in the status line, and a timer redraws the title and state text every second.
 */
package unnamed;

import java.awt.*;
import java.awt.event.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.List;
import javax.swing.*;
import javax.swing.Timer;

// The routes on the left; a screen shows its view model and a button for each of its actions, whose words, like a route's args,
// come from the field above.
final class MainWindow {
	private final MainScreenModel model;
	private final JFrame frame;
	private final JTextField input = new JTextField();
	private final JTextArea state = new JTextArea();
	private final JPanel actions = new JPanel(new GridLayout(0, 4));
	private final JLabel status = new JLabel(" ");
	private Object screen;
	private ScreenContext context;

	private MainWindow(MainScreenModel model, JsonWindowSettings bounds) {
		this.model = model;
		frame = new JFrame(model.title());
		JList<Object> routes = new JList<>(model.features.routes().toArray());
		routes.addMouseListener(new MouseAdapter() {
			// Only a mouse click opens a route; keyboard selection does nothing.
			public void mouseClicked(MouseEvent e) { open((ScreenRoute) routes.getSelectedValue()); }
		});
		JPanel top = new JPanel(new BorderLayout()), right = new JPanel(new BorderLayout());
		top.add(input);
		top.add(button("About", model::about), BorderLayout.WEST);
		top.add(button("Check for updates", model::checkForUpdates), BorderLayout.EAST);
		if ("dark".equals(model.theme())) {
			state.setBackground(Color.DARK_GRAY);
			state.setForeground(Color.WHITE);
		}
		right.add(top, BorderLayout.NORTH);
		right.add(new JScrollPane(state));
		right.add(actions, BorderLayout.SOUTH);
		frame.add(new JScrollPane(routes), BorderLayout.WEST);
		frame.add(right);
		frame.add(status, BorderLayout.SOUTH);
		frame.setBounds(bounds.x(), bounds.y(), bounds.width(), bounds.height());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { model.close(frame.getBounds()); }
		});
		// Screens may be opened from any thread, so showing them is posted to the event thread.
		model.screens = (opened, openedContext) -> SwingUtilities.invokeLater(() -> show(opened, openedContext));
		// Every second the title and state text are redrawn, so changes made on other threads
		// appear.
		new Timer(1000, e -> refresh()).start();
		frame.setVisible(true);
	}

	static void open(MainScreenModel model, JsonWindowSettings bounds) throws Exception {
		SwingUtilities.invokeAndWait(() -> new MainWindow(model, bounds));
		// Called after the window exists so the screen opened by shown has somewhere to appear.
		model.shown();
	}

	private void open(ScreenRoute route) {
		try {
			Class args = model.features.factory(route).argsType();
			// A route without args takes no words; otherwise one word per record component, passed
			// in order to the first declared constructor, so its components must be strings.
			String[] words = words(route.toString(), args == null ? 0 : args.getRecordComponents().length);
			if (words != null) {
				// The status names the route when the registry opens nothing, and is cleared on
				// success.
				status.setText(model.open(route, args == null ? null : args.getDeclaredConstructors()[0].newInstance((Object[]) words)) == null
						? "could not open " + route : " ");
			}
		} catch (ReflectiveOperationException | RuntimeException e) {
			model.errors.handle(e);
			status.setText(e.toString());
		}
	}

	private void show(Object opened, ScreenContext openedContext) {
		// The previous screen's scope is cancelled when a new screen replaces it.
		if (context != null) { context.scope().cancel(); }
		screen = opened;
		context = openedContext;
		actions.removeAll();
		// Record accessors are left out so that only actions get buttons.
		List<String> accessors = opened.getClass().isRecord() ? Arrays.stream(opened.getClass().getRecordComponents()).map(RecordComponent::getName).toList() : List.of();
		// Public instance methods other than accessors, toString, equals and hashCode become
		// buttons, sorted by name.
		Arrays.stream(opened.getClass().getDeclaredMethods()).filter(method -> Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
				&& !accessors.contains(method.getName()) && !List.of("toString", "equals", "hashCode").contains(method.getName()))
				.sorted(Comparator.comparing(Method::getName)).forEach(method -> actions.add(button(method.getName(), () -> act(method))));
		frame.validate();
		refresh();
	}

	private void act(Method action) {
		Object[] words = words(action.getName(), action.getParameterCount());
		// The screen is captured now, so switching screens later doesn't redirect a running
		// action.
		Object target = screen;
		if (words != null) {
			context.scope().launch(() -> {
				String outcome = action.getName() + ": done";
				try {
					// The words array is the argument array, so every parameter must take a
					// String.
					action.invoke(target, words);
				} catch (InvocationTargetException e) {
					outcome = action.getName() + ": " + e.getCause();
				} catch (IllegalAccessException e) {
					outcome = e.toString();
				}
				String shown = outcome;
				// The status is set on the event thread, as Swing requires.
				SwingUtilities.invokeLater(() -> status.setText(shown));
			});
		}
	}

	// The words in the field that a route or an action takes; null, and a note, when there are not as many.
	private String[] words(String name, int count) {
		// A count of 0 takes no words, whatever the field holds; a count of 2 with "a b c" gives
		// three words, so a note and null.
		String[] words = count == 0 || input.getText().isBlank() ? new String[0] : input.getText().trim().split("\\s+");
		if (words.length != count) { status.setText(name + " takes " + count + " word(s) from the field, not " + words.length); }
		return words.length == count ? words : null;
	}

	private void refresh() {
		frame.setTitle(model.title());
		String text = screen + (context == null ? "" : "\n\n" + String.join("\n", context.messages()));
		// Set only when changed, which keeps the text area from being reset every second.
		if (screen != null && !text.equals(state.getText())) { state.setText(text); }
	}

	private static JButton button(String text, Runnable action) {
		JButton button = new JButton(text);
		button.addActionListener(e -> action.run());
		return button;
	}
}
