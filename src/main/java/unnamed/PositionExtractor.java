/*
 * Stateless shared time source that reads start, end and length straight from the given context
 * with no offset or conversion; both static accessors return the one instance.
 */
package unnamed;

public class PositionExtractor implements TimeSource {

    private static PositionExtractor INSTANCE = new PositionExtractor();

    public static PositionExtractor getInstance() {
        return INSTANCE;
    }

    /** A size taken from the content, the shared extractor: {@link #getInstance()}. */
    public static PositionExtractor fromContent() {
        return INSTANCE;
    }

    private PositionExtractor() {
    }

    @Override
    public long getStart(TimeContext context) {
        return context.startTime();
    }

    @Override
    public long getEnd(TimeContext context) {
        return context.endTime();
    }

    @Override
    public long getLength(TimeContext context) {
        return context.length();
    }
}
