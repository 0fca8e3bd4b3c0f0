/*
 * A contract to report attachment and a track, refresh lane and value, expose an automation spec,
 * and hook lane removal.
 */
package unnamed;

public interface Ownable {
    boolean isAttached();

    Object getTrack();

    void refreshLane();

    void refreshValue();

    Object getAutomationSpec();

    void beforeLaneRemoved();

    void afterLaneRemoved();
}
