package unnamed;

/**
 * The lanes of a track as a timeline shows them: the view they are laid out in, the source the
 * lanes come from and the state of the lanes.
 */
public interface LaneModel extends PathConnector {
    LaneView getView();

    LaneSource getLaneSource();

    LaneState getState();
}
