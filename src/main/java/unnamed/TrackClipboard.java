package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.ParamRef;

/**
 * The clipboard and viewport of a track's note editors: the clipboard keeps the last content it is
 * given, the viewport refers to the track's view state, and the clip collection is the track's
 * part of that name.
 */
public class TrackClipboard implements ClipboardState, NoteHostClips {
    private final ChannelTrack track;
    private final ParamRef viewport;
    private Object content;
    private final ParameterValue clipboard = event -> content = event;

    public TrackClipboard(final ChannelTrack track) {
        this.track = track;
        this.viewport = new ParamRef(track, track.getViewState());
    }

    /** What was last copied to the clipboard, null before anything is. */
    public Object getContent() {
        return content;
    }

    @Override
    public ParameterValue getClipboard() {
        return clipboard;
    }

    @Override
    public ParamRef getViewport() {
        return viewport;
    }

    @Override
    public AbstractBinding getCollection() {
        return track.trackPart("clipCollection");
    }
}
