package unnamed;

/**
 * The range of a clip as a parameter's edit reads it: where it starts and ends for the parameter.
 */
public interface ClipRange {
    double startOf(Object parameter);

    double endOf(Object parameter);
}
