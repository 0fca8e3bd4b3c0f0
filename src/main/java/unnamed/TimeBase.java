package unnamed;

public enum TimeBase implements TimeBaseElement {
    TICK,
    BEATS;
}
