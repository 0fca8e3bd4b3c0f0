package unnamed;

/**
 * The starting value a fade-in drag works from: the event's current length.
 */
public final class InitialValueSources {
    public static final InitialValueSource CURRENT = LaneEvent::getLength;

    private InitialValueSources() {
    }
}
