package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.Collections;
import java.util.Iterator;

public abstract class SortedSpanBase extends SpanCollection implements Provider {
    protected SortedSpanBase() {
    }

    protected final void attach(AbstractCompingTrack abstractCompingTrack) {
        super.attach(abstractCompingTrack);
        this.onAttached();
    }

    @Override
    protected void onActiveChanged(boolean bl) {
        super.onActiveChanged(bl);
        // Any change of active state asks the owning track to refresh.
        this.getOwner().scheduleRefresh();
    }

    public AbstractCompingTrack getOwner() {
        // Assumes the owner is always an AbstractCompingTrack.
        return (AbstractCompingTrack) owner;
    }

    @Override
    protected void insertRange(int start, int end) {
        Span span = Span.of(start, end);
        // The lookup only works while spans stay in comparator order, which validateOrder checks.
        int n = Collections.binarySearch(this.getSpans(), span, SpanOrder.COMPARATOR);
        // a negative result encodes the insertion point of a span not yet present
        if (n < 0) {
            this.insertAt(span, -(n + 1));
        }

    }

    @Override
    protected void removeRange(int start, int end) {
        // A span not found is ignored; one found is marked active rather than removed.
        int n = Collections.binarySearch(this.getSpans(), Span.of(start, end), SpanOrder.COMPARATOR);
        if (n >= 0) {
            this.setActive(this.getAt(n), true);
        }

    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        this.validateOrder();
    }

    // spans must be sorted by start, and by strictly increasing end within the same start
    private void validateOrder() {
        // Start at -1 so the first span, whose start is at least 0, begins a new group.
        int k = -1;
        int l = -1;
        Iterator iterator = this.getSpans().iterator();

        while (iterator.hasNext()) {
            Span span = (Span) iterator.next();
            assert AssertUtil.checkCondition(span.start() >= k);

            if (span.start() != k) {
                // A new start resets the end bound, so ends are compared only among spans that
                // share a start.
                l = -1;
            } else {
                assert AssertUtil.checkCondition(span.end() > l);
                l = span.end();
            }

            k = span.start();
        }

    }
}
