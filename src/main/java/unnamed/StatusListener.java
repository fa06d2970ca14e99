package unnamed;

final class StatusListener extends MessageBusListener {
    StatusListener() { super("status"); }
}
