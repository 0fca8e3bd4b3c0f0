package com.drarovan.flt.document.core.iface.clipboard;

import java.util.Collection;

import unnamed.Assertions3;
import unnamed.BooleanFlagBase;
import unnamed.Formatter;
import unnamed.InsertionPoint2;
import unnamed.NotifyEvent;
import com.drarovan.ramona.core.Transaction;

/**
 * Turns the items returned by getItems() into clipboard content using the factory.
 */
public abstract class ClipboardItemsSource extends BooleanFlagBase implements InsertionTargetGuard {

    public abstract NotifyEvent getFactory();

    @Override
    public final Formatter toContent() {
        final Collection items = this.getItems();

        // Null or empty items are unexpected, so an assertion fires; when assertions are off,
        // empty content is returned instead.
        if (items != null && !items.isEmpty()) {
            return getFactory().create(items);
        }

        assert Assertions3.check(false);
        return getFactory().createEmpty();
    }

    @Override
    public final Formatter toContentFor(final Transaction transaction) {
        final Collection items = getItems();

        if (items != null && !items.isEmpty()) {
            // Calls getItems() a second time, so the items passed on may differ from the ones just
            // checked.
            return getFactory().createFor(getItems(), transaction);
        }

        // This uses expect rather than check, unlike toContent.
        assert Assertions3.expect(false);
        return getFactory().createEmpty();
    }

    public abstract Collection getItems();

    /** The point a paste at the given point goes to; without a redirect, the point itself. */
    public InsertionPoint2 resolveInsertionPoint(final InsertionPoint2 insertionPoint) {
        return insertionPoint;
    }

    /**
     * The items are copied from the document, so they already belong to it (unlike files, which
     * bring new clips).
     */
    public boolean isOwned() {
        return true;
    }
}
