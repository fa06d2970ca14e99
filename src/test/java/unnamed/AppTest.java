package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.concurrent.*;
import org.junit.jupiter.api.Test;

class AppTest extends Support {
    @Test
    void cacheBuildsEachKeyOnceAlsoWhileItsFactoryAsksForOthers() {
        AppComponent component = new AppComponent();
        assertSame(component.getMainController().manager(), component.getPlaybackManager());
        assertSame(component.getMainController(), component.getMainController());
    }

    @Test
    void registryOpensAViewModelForEachRoute() throws Exception {
        AppComponent component = new AppComponent();
        rz0 registry = component.getFeatureRegistry();
        assertEquals(24, registry.routes().size());
        for (Object route : registry.routes()) {
            Class type = registry.factory((ScreenRoute) route).argsType;
            Object args = type == null ? null : type.getDeclaredConstructors()[0].newInstance(Collections.nCopies(type.getRecordComponents().length,
                    "localhost:1").toArray());
            assertNotNull(registry.open((ScreenRoute) route, args, new ScreenContext("1", component.getAppScope(), null)), route.toString());
        }
    }

    @Test
    void routeWithoutFactoryOpensNothingOrThrowsWhenStrict() {
        FeatureRegistryBuilder builder = new FeatureRegistryBuilder();
        builder.routes.add(new AboutRoute());
        builder.errorHandler = new DefaultFeatureErrorHandler();
        assertNull(new rz0(builder).open(new AboutRoute(), null, null));
        builder.strictMode = true;
        assertThrows(NullPointerException.class, () -> new rz0(builder).open(new AboutRoute(), null, null));
    }

    @Test
    void serviceHostStartsEveryServiceOfItsFiveGroups() throws Exception {
        Set<Integer> started = ConcurrentHashMap.newKeySet();
        Set[] groups = new Set[5];
        for (int i = 0; i < 5; i++) {
            int group = i;
            groups[i] = Set.of((BackgroundService) () -> started.add(group));
        }
        new ServiceHost(new AppComponent().getAppScope(), groups[0], groups[1], groups[2], groups[3], groups[4]).start();
        await(() -> started.size() == 5);
        assertEquals(Set.of(0, 1, 2, 3, 4), started);
    }

    @Test
    void versionsCompareNumberByNumber() {
        assertTrue(new VersionComparator().compare("1.9", "1.10") < 0);
    }
}
