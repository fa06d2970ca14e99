package unnamed;

record ConnectionActionsCallback(AppComponent component) {
    void connected(String address) {
        new SettingsService(component.getSettingsStore()).set("server", address);
        component.getMessageService().post("connected to " + address);
    }

    void failed(String address, Throwable error) {
        component.getMessageService().post("could not connect to " + address + ": " + error.getMessage());
    }

    void disconnected(String address) { component.getMessageService().post("disconnected from " + address); }
}
