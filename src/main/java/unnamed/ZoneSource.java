package unnamed;

/**
 * The source a multisample zone plays (MultisampleZoneRangeView.source); none of its members is
 * called yet.
 */
public interface ZoneSource {
}
