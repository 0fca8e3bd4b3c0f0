package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts notices into the list of notices shown to the user. A provider is registered once and is then
 * asked to update the list each time the notices are brought up to date.
 */
public abstract class NoticeProvider {
    private static final List<NoticeProvider> PROVIDERS = new ArrayList<>();

    /**
     * Adds this provider's notices to the list, or leaves it as it is when they are there already.
     */
    public abstract void updateNotices(final NoticeList notices);

    public void register() {
        synchronized (PROVIDERS) {
            if (!PROVIDERS.contains(this)) {
                PROVIDERS.add(this);
            }
        }
    }

    /**
     * Takes the provider off the list, or one equal to it.
     */
    public void unregister() {
        synchronized (PROVIDERS) {
            PROVIDERS.remove(this);
        }
    }

    /**
     * Asks every registered provider, in the order they were registered, to update the list.
     */
    public static void updateAllNotices(final NoticeList notices) {
        final List<NoticeProvider> providers;
        synchronized (PROVIDERS) {
            providers = new ArrayList<>(PROVIDERS);
        }
        for (final NoticeProvider provider : providers) {
            provider.updateNotices(notices);
        }
    }
}
