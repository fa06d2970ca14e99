package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class TimedDeviceEventSource implements yt3 {
    private final uic events;
    private final long duration;
    private final List<Map> history = new CopyOnWriteArrayList<>();

    TimedDeviceEventSource(uic events, long duration) {
        this.events = events;
        this.duration = duration;
    }

    @Override
    public synchronized List<Map> take() {
        List<Map> taken = events.poll();
        history.addAll(taken);
        long oldest = System.currentTimeMillis() - duration;
        history.removeIf(event -> (long) event.get("time") < oldest);
        return taken;
    }

    @Override
    public List<Map> history() {
        return List.copyOf(history);
    }
}
