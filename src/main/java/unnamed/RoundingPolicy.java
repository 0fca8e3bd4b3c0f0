package unnamed;

/**
 * How a knob's value provider rounds the value it shows to the digits it is given. The UI
 * builder's knobs all use REMAINDER, with two digits.
 */
public enum RoundingPolicy {
    REMAINDER
}
