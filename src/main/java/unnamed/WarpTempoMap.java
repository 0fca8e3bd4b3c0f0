package unnamed;

import com.drarovan.samplefile.WarpMarkerList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The tempo map of an audio event: warp markers that pair times in beats with times in the source
 * (in seconds), in beat order. Between two markers both times run in a straight line; before the
 * first and after the last they run on along the nearest pair's line. A new map of a sample
 * stretches the sample's duration over the length it is given.
 */
public class WarpTempoMap implements CurveTarget {
    private final List<BeatMarkerPoint> markers = new ArrayList<>();
    private AbstractPlayableClip ownerClip;
    /** The beat time of the marker an edit is placing, while one is. */
    private Double editTime;

    /** A map from beat 0 at second 0 to the length in beats at the duration in seconds. */
    public static WarpTempoMap straight(final double length, final double duration) {
        final WarpTempoMap map = new WarpTempoMap();
        map.insertPoint(BeatMarker.create(0.0, 0.0));
        map.insertPoint(BeatMarker.create(length, duration));
        return map;
    }

    /** The markers of the list become the map's. */
    @Override
    public void setWarpMarkers(final WarpMarkerList list) {
        markers.clear();
        for (int i = 0; i < list.getCount(); i++) {
            insertPoint(BeatMarker.create(list.get(i).getBeatTime(), list.get(i).getSampleTime()));
        }
    }

    /** Puts the marker in beat order, after the markers at the same beat time. */
    @Override
    public void insertPoint(final BeatMarker marker) {
        int index = markers.size();
        while (index > 0 && markers.get(index - 1).getTime() > marker.getTime()) {
            index--;
        }
        markers.add(index, new BeatMarkerPoint(marker.getTime(), marker.getContentTime()));
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).place(ownerClip, this, i, i + 1 < markers.size() ? markers.get(i + 1) : null);
        }
    }

    /** The time on the other side at the time on one side (beats to seconds, or back), along the markers' lines. */
    private double map(final double time, final boolean fromBeats) {
        if (markers.isEmpty()) {
            return time;
        }
        if (markers.size() == 1) {
            final BeatMarkerPoint only = markers.get(0);
            return fromBeats ? time - only.getTime() + only.getContentTime() : time - only.getContentTime() + only.getTime();
        }
        int index = 0;
        while (index < markers.size() - 2 && (fromBeats ? markers.get(index + 1).getTime() : markers.get(index + 1).getContentTime()) < time) {
            index++;
        }
        final BeatMarkerPoint left = markers.get(index);
        final BeatMarkerPoint right = markers.get(index + 1);
        final double x0 = fromBeats ? left.getTime() : left.getContentTime();
        final double x1 = fromBeats ? right.getTime() : right.getContentTime();
        final double y0 = fromBeats ? left.getContentTime() : left.getTime();
        final double y1 = fromBeats ? right.getContentTime() : right.getTime();
        return x1 == x0 ? y0 : y0 + (time - x0) * (y1 - y0) / (x1 - x0);
    }

    @Override
    public double toSourceTime(final double beatTime) {
        return map(beatTime, true);
    }

    @Override
    public double toBeatTime(final double sourceTime) {
        return map(sourceTime, false);
    }

    @Override
    public double toSampleTime(final double beatTime) {
        return toSourceTime(beatTime);
    }

    @Override
    public double getValueAt(final double time) {
        return toSourceTime(time);
    }

    @Override
    public double valueAt(final double time) {
        return toSourceTime(time);
    }

    @Override
    public double positionAt(final double time) {
        return toSourceTime(time);
    }

    @Override
    public double getTimeOf(final double time) {
        return toSourceTime(time);
    }

    /** The beat time a time in the source maps to. */
    @Override
    public double toTime(final double sourceTime) {
        return toBeatTime(sourceTime);
    }

    @Override
    public double positionOf(final double sourceTime) {
        return toBeatTime(sourceTime);
    }

    /** Times on both sides run in straight lines between the markers. */
    @Override
    public CurveType getCurveType() {
        return CurveType.LINEAR;
    }

    @Override
    public int getCount() {
        return markers.size();
    }

    @Override
    public int getPointCount() {
        return markers.size();
    }

    @Override
    public int size() {
        return markers.size();
    }

    @Override
    public BeatMarker getPoint(final int index) {
        return markers.get(index);
    }

    @Override
    public List<BeatMarker> allPoints() {
        return new ArrayList<>(markers);
    }

    @Override
    public List getEvents() {
        return allPoints();
    }

    @Override
    public List<BeatMarker> pointsUpTo(final double time) {
        final List<BeatMarker> points = new ArrayList<>();
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() <= time) {
                points.add(marker);
            }
        }
        return points;
    }

    @Override
    public List<BeatMarker> pointsFrom(final double time) {
        final List<BeatMarker> points = new ArrayList<>();
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() >= time) {
                points.add(marker);
            }
        }
        return points;
    }

    /** The marker as a point of the curve from beat times to source times. */
    private static Breakpoint3 pointOf(final BeatMarker marker) {
        return marker == null ? null : CurvePoint.create(marker.getTime(), marker.getContentTime(), 0.0);
    }

    private BeatMarkerPoint markerAt(final double time) {
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() == time) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public List<Breakpoint3> pointsBetween(final double start, final double end) {
        final List<Breakpoint3> points = new ArrayList<>();
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() >= start && marker.getTime() <= end) {
                points.add(pointOf(marker));
            }
        }
        return points;
    }

    @Override
    public Breakpoint3 getFirstPoint() {
        return markers.isEmpty() ? null : pointOf(markers.get(0));
    }

    @Override
    public Breakpoint3 getLastPoint() {
        return markers.isEmpty() ? null : pointOf(markers.get(markers.size() - 1));
    }

    @Override
    public Breakpoint3 getPointAt(final double time) {
        return pointOf(markerAt(time));
    }

    @Override
    public Breakpoint3 pointAt(final double time) {
        return pointOf(markerAt(time));
    }

    @Override
    public Breakpoint3 breakpointAt(final double time) {
        return pointOf(markerAt(time));
    }

    /** The last marker before the time. */
    @Override
    public Breakpoint3 getPointBefore(final double time) {
        BeatMarkerPoint found = null;
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() < time) {
                found = marker;
            }
        }
        return pointOf(found);
    }

    /** The first marker after the time. */
    @Override
    public Breakpoint3 getPointAfter(final double time) {
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() > time) {
                return pointOf(marker);
            }
        }
        return null;
    }

    @Override
    public Breakpoint3 firstAtOrAfter(final double time) {
        for (final BeatMarkerPoint marker : markers) {
            if (marker.getTime() >= time) {
                return pointOf(marker);
            }
        }
        return null;
    }

    @Override
    public TimedItem findAt(final double time, final Unit2 unit) {
        return markerAt(time);
    }

    @Override
    public TimedItem itemAt(final double time, final TimedEvent event) {
        return markerAt(time);
    }

    @Override
    public Collection<TimedItem> getItemsByTime() {
        return new ArrayList<>(markers);
    }

    @Override
    public Collection<TimedItem> getItemsByValue() {
        final List<TimedItem> items = new ArrayList<>(markers);
        items.sort(Comparator.comparingDouble(TimedItem::getValue));
        return items;
    }

    /** An edit begins placing a marker at the time. */
    @Override
    public void beginInsertion(final double time, final DragPoint snapMode, final boolean clipContentMode, final int loopIteration) {
        editTime = time;
    }

    @Override
    public void moveEditTo(final double time) {
        editTime = time;
    }

    /** The marker being placed, tied to the source time the map gives its beat time now. */
    @Override
    public List collectPreviewMarkers(final double time, final DragPoint snapMode, final boolean clipContentMode, final int loopIteration) {
        final List preview = new ArrayList();
        if (editTime != null) {
            preview.add(BeatMarker.create(editTime, toSourceTime(editTime)));
        }
        return preview;
    }

    /** The marker being placed joins the map. */
    @Override
    public void commitEdit() {
        if (editTime != null) {
            insertPoint(BeatMarker.create(editTime, toSourceTime(editTime)));
            editTime = null;
        }
    }

    @Override
    public void cancelEdit() {
        editTime = null;
    }

    @Override
    public AbstractPlayableClip getOwnerClip() {
        return ownerClip;
    }

    public void setOwnerClip(final AbstractPlayableClip ownerClip) {
        this.ownerClip = ownerClip;
    }

    /** The track the owner clip lies on, as it is shown. */
    @Override
    public TrackInterface getTrackInterface() {
        return ownerClip != null && ownerClip.findAncestor(ChannelTrack.class) instanceof TrackInterface track ? track : null;
    }
}
