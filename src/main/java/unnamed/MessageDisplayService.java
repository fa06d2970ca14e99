package unnamed;

import java.awt.GraphicsEnvironment;
import javax.swing.*;

record MessageDisplayService(sh8 messages, i23 config) implements BackgroundService {
    @Override
    public void start() {
        messages.listen(message -> {
            System.out.println("message: " + message);
            if (!GraphicsEnvironment.isHeadless()) {
                SwingUtilities.invokeLater(() -> {
                    JDialog dialog = new JOptionPane(message).createDialog("Message");
                    dialog.setModal(false);
                    dialog.setVisible(true);
                });
            }
        });
    }
}
