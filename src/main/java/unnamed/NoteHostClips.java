package unnamed;

import com.drarovan.ramona.core.AbstractBinding;

/**
 * The clips of a note host, as a track controller reads them (AbstractTrackController): their
 * collection, the clipboard they are copied to and the viewport they are shown in.
 */
public interface NoteHostClips {
    AbstractBinding getCollection();

    ParameterValue getClipboard();

    StateModel getViewport();
}
