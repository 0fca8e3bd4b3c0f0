package unnamed;

public interface ModulationSource2 {
    String getName();

    double select();

    /** The number of modulation connections going out from this source. */
    int getConnectionCount();

    /** Turns all of this source's modulations off when any is on, else all on. */
    void toggleAllModulations();
}
