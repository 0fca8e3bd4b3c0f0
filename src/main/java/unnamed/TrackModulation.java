package unnamed;

public interface TrackModulation {
    /** The automated slot the modulation acts on. */
    ClipSlot2 getTarget();

    AutomationLaneBase getLane();
}
