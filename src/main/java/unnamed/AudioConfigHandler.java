package unnamed;

import java.util.Map;

record AudioConfigHandler(t27 tracker, AudioConfigScheduler scheduler, ApplicationConfigCallback callback, ab7 holder, w21 history, e41 format, RequestDispatcher dispatcher, SettingsService settings) implements ServerMessageHandler {
    @Override
    public String type() {
        return "format";
    }

    @Override
    public void handle(Map message) {
        int rate = ((Number) message.get("rate")).intValue(), channels = ((Number) message.get("channels")).intValue();
        format.set(rate, channels);
        history.add("format " + rate + "/" + channels);
        callback.applied(format.format);
        Vk.reply(message, Map.of("applied", true));
        if (scheduler.due() && tracker.first(rate + "/" + channels)) {
            dispatcher.request("format.applied", Map.of("rate", rate, "channels", channels));
        }
    }
}
