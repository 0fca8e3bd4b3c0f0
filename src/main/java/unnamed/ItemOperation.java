package unnamed;

/**
 * An operation that hands lists of items to its processor until it is finished: each list goes to
 * the processor with the operation's mode, offset and target (ForwardingHandler), and is counted
 * as processed.
 */
public class ItemOperation {
    /** What the operation does with each list of items. */
    public interface Processor {
        void process(ItemList items, Object mode, double offset, Object target, ItemOperation operation);
    }

    final Processor processor;
    final Object mode;
    final double offset;
    final Object target;
    /** Set by finish; lists that arrive after it are not processed. */
    boolean finished;
    private int processedCount;

    public ItemOperation(final Processor processor, final Object mode, final double offset, final Object target) {
        this.processor = processor;
        this.mode = mode;
        this.offset = offset;
        this.target = target;
    }

    /** A list of items has gone through the processor. */
    protected void onProcessed() {
        processedCount++;
    }

    /** How many lists of items have gone through the processor. */
    public int getProcessedCount() {
        return processedCount;
    }

    /** Ends the operation: no further list is processed. */
    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
