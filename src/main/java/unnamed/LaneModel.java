package unnamed;

/**
 * The lanes of a track as a timeline shows them: the view they are laid out in, the source the
 * lanes come from and the state of the lanes; also the timeline context their widgets work in.
 */
public interface LaneModel extends PathConnector, TimelineContext {
    LaneView getView();

    LaneSource getLaneSource();

    LaneState getState();

    /** The clip slot whose mute the lanes' grid shows. */
    ClipSlotRef getMute();
}
