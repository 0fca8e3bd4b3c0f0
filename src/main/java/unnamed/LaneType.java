package unnamed;

public enum LaneType {
    AUDIO,
    INSTRUMENT;

    // AA-TODO Clip3 createClip(double value, double value2)
}
