package unnamed;

import java.util.Map;

record AppConfigHandler(ab7 holder, hnc names, i23 config) implements ServerMessageHandler {
    @Override
    public String type() { return "config"; }

    @Override
    public void handle(Map message) {
        Map config = (Map) message.get("config");
        holder.set(config);
        if (config.get("name") != null) { names.put((String) message.get("from"), (String) config.get("name")); }
        Vk.reply(message, Map.of("applied", true));
    }
}
