package unnamed;

import java.util.function.Supplier;

/**
 * What a device component is made in: the sample rate the engine runs at and a reference to the
 * track the component sits on.
 */
public interface ComponentContext {
    SampleRate getSampleRate();

    /** Gives the track the component sits on. */
    Supplier<?> getTrackRef();
}
