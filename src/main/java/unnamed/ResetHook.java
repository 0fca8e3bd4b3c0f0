package unnamed;

public interface ResetHook {
    /** Told when the device it lies in has been reset. */
    void onReset();
}
