package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

final class pnc extends AtomicInteger {
}
