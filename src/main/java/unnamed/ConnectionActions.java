package unnamed;

record ConnectionActions(ur1 controller, NetworkRequestRunner runner, ConnectionActionsCallback callback) {
    void connect(String address) {
        try {
            runner.client().connect(address);
            callback.connected(address);
        } catch (RuntimeException e) {
            callback.failed(address, e);
            throw e;
        }
    }

    void disconnect(String address) {
        if (address.equals(controller.server())) { controller.stop(); }
        runner.client().disconnect(address);
        callback.disconnected(address);
    }
}
