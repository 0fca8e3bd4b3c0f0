package unnamed;

public interface ScriptHost {
    /** Told when the state of the device it lies in has changed. */
    void onStateChanged();
}
