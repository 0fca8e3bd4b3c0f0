/*
 * Declares the calls a clip renderer makes. beginClip and endClip bracket one clip, and
 * beginEvents and endEvents bracket the drawing of one event list inside it. The hit tests and
 * bounds queries stand apart from that drawing sequence and are asked one event at a time.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

/**
 * Draws the events of clips and measures them: a clip is begun, its event lists are rendered
 * event by event, and the clip is ended; hit tests and bounds are asked per event.
 */
public interface EventGeometry {
    void beginClip(double clipStart, double clipDuration, int flags, int color);

    /**
     * Draws one event of the list, given both the clip's start and its end.
     */
    void drawItem(TimedItem event, EventListView list, Grid note, ItemMark mark, double clipStart, int idx,
        double clipStart00, double clipEnd);

    boolean isClipped();

    double getWidthPosition(Object evt, double clipStart);

    void beginEvents(double clipStart, double clipDuration, SurfaceMarker itemList);

    void endEvents(double evtStart, double evtEnd, SurfaceMarker itemList);

    void endClip();

    /**
     * Receives the layout state of one clip: its selection range, playback position, crossfade and
     * fade flags, and whether playback is stopped.
     */
    void onLayoutEvent(BoundedValue clipFactory, ClipOwner owner, PathConnector channel, Cursor2 clip, double clipStart,
        double clipDuration, double selectionStart, double selectionEnd, double selectionStart0, double playbackPos,
        double evtStart, double evtEnd, int crossFadeMode, boolean fadingIn, boolean fadingOut, boolean valuePlaying,
        boolean isStopped, boolean isSelectedTrack, boolean isExternalEditor);

    /**
     * Renders a clip's event list with its grid and mark, between evtStart and evtEnd.
     */
    void renderClip(EventListView list, Grid note, ItemMark mark, Cursor2 clip, double clipStart,
        double clipDuration, double clipStart00, double clipEnd, double gridWidth, double quantRate, double evtStart,
        double evtEnd, int flags, boolean isExternalEditor, boolean scrollRow, boolean isLastRow, boolean hAttackDim,
        boolean isSelected, boolean showRowLabels);

    /**
     * Both hit tests take the event's owner and channel with the clip range, one against a local
     * rectangle, the other against a point.
     */
    boolean eventIntersectsRect(Object event, CursorControl owner, PathConnector channel, double clipStart,
        double clipEnd, double clipStart0, int flags, DoubleRectangle localRect);

    boolean eventContainsPoint(Object event, CursorControl owner, PathConnector channel, double clipStart,
        double clipEnd, double clipStart0, double x, double y, int flags, DoublePoint localPos);

    /**
     * Unlike the hit tests, the bounds are computed for a given current time.
     */
    DoubleRectangle getEventBounds(Object event, CursorControl owner, PathConnector channel, double clipStart,
        double clipEnd, double clipStart0, long currentTime);

    Target getEndLayer();
}
