/*
 * Tests that registering one NoticeProvider twice makes NoticeProvider.updateAllNotices ask it
 * only once. It uses a list-backed NoticeList and a provider that adds the same notice object on
 * each call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

class NoticeProviderTest {

    /** The notices as a plain list. */
    private static final class Notices implements NoticeList {
        final List<Object> items = new ArrayList<>();

        @Override
        public Object findNotice(final Predicate<Object> matcher) {
            // Returns the first notice the matcher accepts, or null if none does.
            return items.stream().filter(matcher).findFirst().orElse(null);
        }

        @Override
        public void addNotice(final Object notice) {
            items.add(notice);
        }
    }

    /** Adds a notice each time it is asked. */
    private static final class CountingProvider extends NoticeProvider {
        final Object notice = new Object();

        @Override
        public void updateNotices(final NoticeList notices) {
            notices.addNotice(notice);
        }
    }

    @Test
    void aProviderRegisteredTwiceIsAskedOnce() {
        final CountingProvider provider = new CountingProvider();
        provider.register();
        provider.register();
        final Notices notices = new Notices();

        NoticeProvider.updateAllNotices(notices);

        // The count compares by identity. A second call would add the same object again and make
        // the count 2.
        assertEquals(1, notices.items.stream().filter(n -> n == provider.notice).count());
    }
}
