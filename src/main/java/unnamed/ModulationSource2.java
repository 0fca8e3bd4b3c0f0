package unnamed;

public interface ModulationSource2 {
    String getName();

    /** Selects the device the source belongs to. */
    void select();

    /** Shows the parameter the source modulates through the routing. */
    void showDestination(com.drarovan.flt.prefs.Routing.Destination destination);

    /** The number of modulation connections going out from this source. */
    int getConnectionCount();

    /** Turns all of this source's modulations off when any is on, else all on. */
    void toggleAllModulations();
}
