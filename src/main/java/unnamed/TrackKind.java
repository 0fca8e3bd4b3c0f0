package unnamed;

/**
 * Kind of a track in a project's track list: main tracks, effect (return) tracks and the master
 * track; instrument and instance tracks are the kinds new tracks and track nodes are made with.
 */
public enum TrackKind implements ResKind, ModelObjectKind, NodeBaseKind, TimelineNodeKind {
    MAIN_TRACK,
    EFFECT_TRACK,
    MASTER_TRACK,
    INSTRUMENT,
    INSTANCE
}
