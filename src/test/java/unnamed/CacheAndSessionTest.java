/*
 * Tests a timed cache driven by a clock the test moves by hand, and the reading of a session-info
 * file. ClockedCache overrides now(), so expiry and clean-up depend only on its time field. As the
 * assertions use them, the constructor's numbers are a 5000 ms unused timeout, room for 2 entries,
 * an 8000 ms lifetime and 1000 ms between clean-ups.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CacheAndSessionTest {
    /**
     * A cache whose clock the test sets.
     */
    static final class ClockedCache extends TimedCache<String, String> {
        /**
         * Read by now() and starting at 0, so the first put is stamped at time 0.
         */
        long time;

        ClockedCache() {
            super(5000L, 2, 8000L, 1000L);
        }

        @Override
        protected long now() {
            return this.time;
        }
    }

    @Test
    void entriesExpireUnusedOrPastTheirLifetimeAndTheOldestGoFirst() {
        ClockedCache cache = new ClockedCache();
        cache.put("a", "1");
        cache.time = 4000;
        assertEquals("1", cache.get("a"));
        cache.time = 7000;
        // Used at 4000, so not yet unused for 5000 ms.
        assertEquals("1", cache.get("a"));
        cache.time = 8000;
        // Stored at 0, so past its lifetime whatever the use.
        assertNull(cache.get("a"));
        cache.put("b", "2");
        cache.put("c", "3");
        // With room for only two, putting d evicts the oldest entry, b, and leaves c and d.
        cache.put("d", "4");
        assertEquals(2, cache.size());
        assertNull(cache.get("b"));
    }

    @Test
    void cleanUpRunsAtMostOncePerInterval() {
        ClockedCache cache = new ClockedCache();
        cache.put("a", "1");
        // At 4800 the entry, idle since 0, is not yet 5000 ms unused, so this clean-up removes
        // nothing but still counts as the last clean-up.
        cache.time = 4800;
        cache.cleanUp();
        cache.time = 5200;
        // Expired, but the last clean-up was only 400 ms ago.
        cache.cleanUp();
        assertEquals(1, cache.size());
        // 5800 is 1000 ms after the clean-up at 4800, so this one runs and drops the entry, which
        // has been idle since 0.
        cache.time = 5800;
        cache.cleanUp();
        assertEquals(0, cache.size());
    }

    @TempDir
    Path dir;

    @Test
    void sessionInfoTellsACleanCloseAndFailsWithoutItsFile() throws IOException {
        // With no session-info file in the folder, read throws IOException instead of returning a
        // default.
        assertThrows(IOException.class, () -> SessionInfo.read(this.dir.toFile()));
        // The file holds key=value lines, and only the closed-cleanly value is checked here.
        Files.writeString(this.dir.resolve("session-info"), "closed-cleanly=true\n");
        assertTrue(SessionInfo.read(this.dir.toFile()).wasClosedCleanly());
        Files.writeString(this.dir.resolve("session-info"), "closed-cleanly=false\n");
        assertFalse(SessionInfo.read(this.dir.toFile()).wasClosedCleanly());
    }
}
