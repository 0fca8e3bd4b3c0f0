package unnamed;

/**
 * An edit of event properties that follows a drag: begun once, updated with the time and
 * normalized value deltas, then committed or cancelled.
 */
public interface PropertyEdit {
    void begin();

    void update(double timeDelta, double normalizedValueDelta);

    void commit();

    void cancel();
}
