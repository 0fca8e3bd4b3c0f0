package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Timeline settings of a track or editor: whether the view follows the play position in clip
 * mode and in track mode, which rulers it shows, and whether its real-time ruler and cue markers
 * are shown.
 */
public class TimelineSettings {

    private boolean clipFollow;
    private boolean trackFollow;
    private final Set<Object> visibleRulers = new LinkedHashSet<>();
    private final BoolValue realTimeRulerVisible = new BoolValue(false);
    private final BoolValue cueMarkersVisible = new BoolValue(false);
    private TrackItemRef trackItem;
    private com.drarovan.flt.widget.theme.ThemePalette palette;

    public static TimelineSettings create() {
        return new TimelineSettings();
    }

    protected TimelineSettings() {
    }

    public boolean isClipFollow() {
        return clipFollow;
    }

    public void setClipFollow(final boolean clipFollow) {
        this.clipFollow = clipFollow;
    }

    public boolean isTrackFollow() {
        return trackFollow;
    }

    public void setTrackFollow(final boolean trackFollow) {
        this.trackFollow = trackFollow;
    }

    /** The ids of the rulers shown; a ruler is shown while its id is in the set. */
    public Set<Object> getVisibleRulers() {
        return visibleRulers;
    }

    /** Whether the real-time ruler is shown, as a value a menu toggle sets. */
    public BooleanValue realTimeRulerVisible() {
        return realTimeRulerVisible;
    }

    /** Whether the cue markers are shown, as a value a menu toggle sets. */
    public BooleanValue cueMarkersVisible() {
        return cueMarkersVisible;
    }

    /** The track item the timeline shows; null until one is set. */
    public TrackItemRef getTrackItem() {
        return trackItem;
    }

    public void setTrackItem(final TrackItemRef trackItem) {
        this.trackItem = trackItem;
    }

    /** The palette the timeline's markers are drawn in; null until one is set. */
    public com.drarovan.flt.widget.theme.ThemePalette getPalette() {
        return palette;
    }

    public void setPalette(final com.drarovan.flt.widget.theme.ThemePalette palette) {
        this.palette = palette;
    }
}
