package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// The routes on the left; the open screen shows its view model's state and a button for each of its public actions, whose
// words come from the field above it, which also gives the args of a route that needs them.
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
        JList<Object> routes = new JList<>(model.routes().toArray());
        routes.addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && routes.getSelectedValue() != null) {
                open((ScreenRoute) routes.getSelectedValue());
            }
        });
        JPanel top = new JPanel(new BorderLayout());
        JPanel buttons = new JPanel();
        buttons.add(button("About", model::about));
        buttons.add(button("Check for updates", model::checkForUpdates));
        top.add(input);
        top.add(buttons, BorderLayout.EAST);
        state.setEditable(false);
        if ("dark".equals(model.theme())) {
            state.setBackground(Color.DARK_GRAY);
            state.setForeground(Color.WHITE);
        }
        JPanel right = new JPanel(new BorderLayout());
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
            public void windowClosing(WindowEvent e) {
                model.close(frame.getBounds());
            }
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
        Class type = model.argsType(route);
        Object args = null;
        if (type != null) {
            Constructor constructor = type.getDeclaredConstructors()[0];
            if (!fits(route.toString(), constructor.getParameterCount())) {
                return;
            }
            try {
                args = constructor.newInstance((Object[]) words());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        status.setText(model.open(route, args) == null ? "could not open " + route : " ");
    }

    private void show(Object opened, ScreenContext openedContext) {
        if (context != null) {
            context.scope.cancel();
        }
        screen = opened;
        context = openedContext;
        actions.removeAll();
        Arrays.stream(opened.getClass().getDeclaredMethods())
                .filter(m -> Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers()) && !m.getName().equals("toString"))
                .sorted(Comparator.comparing(Method::getName))
                .forEach(m -> actions.add(button(m.getName(), () -> act(m))));
        frame.validate();
        refresh();
    }

    // An action runs on the screen's scope, off the window's thread.
    private void act(Method action) {
        if (!fits(action.getName(), action.getParameterCount())) {
            return;
        }
        Object[] words = words();
        Object target = screen;
        context.scope.launch(() -> {
            String outcome;
            try {
                action.invoke(target, words);
                outcome = action.getName() + ": done";
            } catch (InvocationTargetException e) {
                outcome = action.getName() + ": " + e.getCause();
            } catch (IllegalAccessException e) {
                outcome = e.toString();
            }
            String text = outcome;
            SwingUtilities.invokeLater(() -> {
                status.setText(text);
                refresh();
            });
        });
    }

    private boolean fits(String name, int count) {
        boolean fits = words().length == count;
        if (!fits) {
            status.setText(name + " takes " + count + " word(s) from the field, not " + words().length);
        }
        return fits;
    }

    private String[] words() {
        return input.getText().isBlank() ? new String[0] : input.getText().trim().split("\\s+");
    }

    private void refresh() {
        frame.setTitle(model.title());
        if (screen != null) {
            String text = screen + (context.messages.isEmpty() ? "" : "\n\n" + String.join("\n", context.messages));
            if (!text.equals(state.getText())) {
                state.setText(text);
            }
        }
    }

    private static JButton button(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> action.run());
        return button;
    }
}
