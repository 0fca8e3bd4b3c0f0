package unnamed;

/**
 * A value atom that is on or off (a track's mute): on whenever its value isn't 0. Its value is the
 * atom's number, as every value atom's; the DAWproject exporter writes it as a boolean parameter.
 */
public interface ToggleAtom {
  double getValue();

  default boolean getBoolValue() {
    return getValue() != 0.0;
  }
}
