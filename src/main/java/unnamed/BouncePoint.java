package unnamed;

/**
 * A bounce point of a track: where its audio is bounced from (the track display setting "custom_bounce_point").
 */
public interface BouncePoint {
}
