package unnamed;

public abstract class PresetLoaderBase {
    public abstract void finishCreation();

    public abstract boolean isInitialized();

    public abstract void initializeWith(SampleHandle sampleHandle, SessionData sessionData);
}
