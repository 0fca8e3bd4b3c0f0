package unnamed;

public abstract class PresetLoaderBase {
    // NP-TODO void finishCreation(): called on a subclass that does not have it

    // NP-TODO boolean isInitialized(): called on a subclass that does not have it

    // NP-TODO void initializeWith(SampleHandle sampleHandle, SessionData sessionData): called on a subclass that does not have it
}
