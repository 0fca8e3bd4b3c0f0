package unnamed;

/**
 * A lane with its slot, value and colour; every lane is also a lane reference (a track list's chain is both).
 */
public interface Lane extends LaneRef {
    ClipSlot2 getSlot();

    void setValue(double value);

    Color2 getColor();
}
