package unnamed;

/**
 * The region of the key and velocity plane a multisample zone covers
 * (MultisampleZoneRangeView.region); none of its members is called yet.
 */
public interface ZoneRegion {
}
