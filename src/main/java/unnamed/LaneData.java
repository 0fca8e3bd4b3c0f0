package unnamed;

/** The data of a track lane: a lane (a named item) of the track. */
public abstract class LaneData extends LaneBase implements DataItem {
}
