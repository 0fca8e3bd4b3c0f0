package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.AppPreferences;

/**
 * The transport of a project (its part "transport"): its tempo, time signature, play position and
 * play state are those its transport model holds; it is recording while the project is in record
 * mode. The arranger loop of a new project spans the first four bars of 4/4 and is off.
 * It is the time axis the project's timelines are attached with: its value is the play position,
 * which it launches playback from, and its snapping the arrangement's markers.
 */
public class ProjectTransport implements Transport, TimeAxis {
    private final Project2 project;
    private final AppPreferences.RangeSetting loop = new AppPreferences.RangeSetting(this, 0.0, 16.0);
    private final LoopRegion arrangerLoop = new LoopRegion() {
        @Override
        public double getStart() {
            return loop.getStart();
        }

        @Override
        public double getEnd() {
            return loop.getEnd();
        }

        @Override
        public DoubleRangeValue getRange() {
            return loop;
        }

        @Override
        public boolean isEnabled() {
            return loop.isEnabled();
        }
    };
    private final List<EventHandler> playingListeners = new ArrayList<>();
    /** The handlers told when the loop changes, as the timelines attached to the transport add them. */
    private final List<EventHandler> loopListeners = new ArrayList<>();
    private boolean enabled = true;

    public ProjectTransport(final Project2 project) {
        this.project = project;
        loop.setEnabled(false);
    }

    private ProjectTransportModel model() {
        return (ProjectTransportModel) project.getTransportModel();
    }

    @Override
    public double getTempo() {
        return model().getTempo().getValue();
    }

    @Override
    public TempoParameter getTempoParameter() {
        return (TempoAtom) model().getTempo();
    }

    @Override
    public TimeSignatureParameter2 getTimeSignature() {
        return model().getTimeSignature();
    }

    @Override
    public double getPlayPosition() {
        return ((Number) model().positionProperty().getValue()).doubleValue();
    }

    @Override
    public void setPosition(final double position) {
        model().positionProperty().setValue(position);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        changePlaying(() -> this.enabled = enabled);
    }

    @Override
    public boolean isRecording() {
        return project.isRecordMode();
    }

    @Override
    public boolean isPlaying() {
        return enabled && model().isPlaying();
    }

    @Override
    public void play() {
        changePlaying(() -> model().playFrom(getPlayPosition(), false, true));
    }

    @Override
    public void stop() {
        changePlaying(() -> model().stop());
    }

    /** Makes the change and, when it starts or stops playing, tells the playing listeners. */
    private void changePlaying(final Runnable change) {
        final boolean wasPlaying = isPlaying();
        change.run();
        if (wasPlaying != isPlaying()) {
            final EventArgs args = new ValueChangeArgs(this, wasPlaying, !wasPlaying);
            for (final EventHandler listener : new ArrayList<>(playingListeners)) {
                listener.eventOccurred(args);
            }
        }
    }

    @Override
    public void addPlayingListener(final EventHandler listener) {
        playingListeners.add(listener);
    }

    @Override
    public void removePlayingListener(final EventHandler listener) {
        playingListeners.remove(listener);
    }

    @Override
    public LoopRegion getArrangerLoop() {
        return arrangerLoop;
    }

    // The transport as the time axis of the project's timelines.

    /** On while it plays. */
    @Override
    public boolean isOn() {
        return isPlaying();
    }

    /** The play position goes back to the start. */
    @Override
    public void resetValue() {
        setPosition(0.0);
    }

    /** The transport lies in its project: the project where it is of the type. */
    @Override
    public Object findAncestor(final Class<?> type) {
        return type.isInstance(project) ? project : null;
    }

    @Override
    public double getValue() {
        return getPlayPosition();
    }

    @Override
    public void launchFrom(final double position, final boolean quantized, final boolean startPlaying) {
        changePlaying(() -> model().playFrom(position, quantized, startPlaying));
    }

    @Override
    public EventSink getLoopSource() {
        return new EventSink() {
            @Override
            public void addListener(final EventHandler eventHandler) {
                loopListeners.add(eventHandler);
            }

            @Override
            public void removeListener(final EventHandler eventHandler) {
                loopListeners.remove(eventHandler);
            }
        };
    }

    /** Times snap to the markers of the project's arrangement. */
    @Override
    public MarkerSnapping getSnapping() {
        return () -> project.getArrangement().getMarkers();
    }
}
