/*
 * Describes a kind: its name, which features it supports through yes/no queries, and how
 * Formatters are made empty or from a collection of items.
 */
package unnamed;

import java.util.Collection;

public interface NotifyEvent {
    String getName();

    Formatter createEmpty();

    boolean hasPlayback();

    boolean hasBounce();

    boolean hasExpand();

    boolean supportsSliceToTrack();

    boolean supportsSliceInPlace();

    boolean supportsRepeats();

    boolean hasTimeline();

    boolean hasFades();

    boolean hasConsolidate();

    Formatter create(Collection collection);

    /**
     * As {@link #create(Collection)}, for items read inside the given transaction.
     */
    default Formatter createFor(final Collection collection, final com.drarovan.ramona.core.Transaction transaction) {
        // The default ignores the transaction and simply delegates.
        return create(collection);
    }
}
