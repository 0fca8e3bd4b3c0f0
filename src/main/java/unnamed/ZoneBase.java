package unnamed;

/**
 * A zone of a multisample (MultisampleZoneRangeView, the read view of a zone's range, is one);
 * none of its members is called yet.
 */
public interface ZoneBase {
}
