package unnamed;

import java.awt.*;
import java.awt.event.*;
import java.lang.reflect.*;
import java.util.*;
import javax.swing.*;
import javax.swing.Timer;

// The routes on the left; the open screen shows its view model's state and a button for each of its actions, whose words come
// from the field above, which also gives the args of a route that needs them.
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
        routes.addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) { open((ScreenRoute) routes.getSelectedValue()); }
        });
        JPanel top = new JPanel(new BorderLayout()), buttons = new JPanel(), right = new JPanel(new BorderLayout());
        buttons.add(button("About", model::about));
        buttons.add(button("Check for updates", model::checkForUpdates));
        top.add(input);
        top.add(buttons, BorderLayout.EAST);
        state.setEditable(false);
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
            @Override
            public void windowClosing(WindowEvent e) { model.close(frame.getBounds()); }
        });
        model.screens = (opened, openedContext) -> SwingUtilities.invokeLater(() -> show(opened, openedContext));
        new Timer(1000, e -> refresh()).start();
        frame.setVisible(true);
    }

    static void open(MainScreenModel model, JsonWindowSettings bounds) throws Exception {
        SwingUtilities.invokeAndWait(() -> new MainWindow(model, bounds));
        model.shown();
    }

    private void open(ScreenRoute route) {
        ScreenFactory factory = model.features.factory(route);
        Object args = null;
        if (factory != null && factory.argsType != null) {
            Constructor constructor = factory.argsType.getDeclaredConstructors()[0];
            if (!fits(route.toString(), constructor.getParameterCount())) { return; }
            try {
                args = constructor.newInstance((Object[]) words());
            } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }
        try {
            status.setText(model.open(route, args) == null ? "could not open " + route : " ");
        } catch (RuntimeException e) {
            model.errors.handle(e);
            status.setText(e.toString());
        }
    }

    // The actions: the view model's own public methods, not a record's accessors.
    private void show(Object opened, ScreenContext openedContext) {
        if (context != null) { context.scope().cancel(); }
        screen = opened;
        context = openedContext;
        actions.removeAll();
        Class type = opened.getClass();
        Arrays.stream(type.getDeclaredMethods()).filter(m -> Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                        && !Arrays.asList("toString", "equals", "hashCode").contains(m.getName())
                        && (!type.isRecord() || Arrays.stream(type.getRecordComponents()).noneMatch(c -> c.getName().equals(m.getName()))))
                .sorted(Comparator.comparing(Method::getName)).forEach(m -> actions.add(button(m.getName(), () -> act(m))));
        frame.validate();
        refresh();
    }

    // An action runs on the screen's scope, off the window's thread.
    private void act(Method action) {
        if (fits(action.getName(), action.getParameterCount())) {
            Object[] words = words();
            Object target = screen;
            context.scope().launch(() -> {
                String outcome = action.getName() + ": done";
                try {
                    action.invoke(target, words);
                } catch (ReflectiveOperationException e) {
                    outcome = action.getName() + ": " + (e instanceof InvocationTargetException ? e.getCause() : e);
                }
                String text = outcome;
                SwingUtilities.invokeLater(() -> {
                    status.setText(text);
                    refresh();
                });
            });
        }
    }

    private boolean fits(String name, int count) {
        boolean fits = words().length == count;
        if (!fits) { status.setText(name + " takes " + count + " word(s) from the field, not " + words().length); }
        return fits;
    }

    private String[] words() { return input.getText().isBlank() ? new String[0] : input.getText().trim().split("\\s+"); }

    private void refresh() {
        frame.setTitle(model.title());
        String text = screen + (context == null || context.messages().isEmpty() ? "" : "\n\n" + String.join("\n", context.messages()));
        if (screen != null && !text.equals(state.getText())) { state.setText(text); }
    }

    private static JButton button(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> action.run());
        return button;
    }
}
