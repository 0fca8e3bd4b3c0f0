package unnamed;

/**
 * The look of a zone range editor (KeyRangeZone): the color its range is drawn in.
 */
public interface ZoneStyle {
    Color2 rangeColor();
}
