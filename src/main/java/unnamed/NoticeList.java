package unnamed;

import java.util.function.Predicate;

/**
 * The notices shown to the user, as providers see them when they update it.
 */
public interface NoticeList {
    /**
     * The first notice the matcher accepts, or null when there is none.
     */
    Object findNotice(final Predicate<Object> matcher);

    void addNotice(final Object notice);
}
