package unnamed;

import java.util.Map;

final class AcknowledgeListener extends MessageBusListener {
    private final unc acknowledged;

    AcknowledgeListener(unc acknowledged) {
        super("ack");
        this.acknowledged = acknowledged;
    }

    @Override
    void on(Map message) {
        super.on(message);
        acknowledged.add(message.get("ack"));
    }
}
