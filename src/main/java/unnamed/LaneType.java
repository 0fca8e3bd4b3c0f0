package unnamed;

public enum LaneType {
    AUDIO,
    INSTRUMENT;

}
