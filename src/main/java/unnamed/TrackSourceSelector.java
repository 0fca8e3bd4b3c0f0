package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;

/**
 * What chooses a track's input source (TrackBase.getSourceSelector): the source it holds, such as
 * another track's post-fader output, and, as values a controller follows, whether an audio input
 * (an audio device's output) is selected and whether a note input (any other source) is.
 */
public class TrackSourceSelector extends ModelObject implements SourceSelectorTarget, SourceSelectorNode {
    private final ObjectValue noteInputSelected = new ObjectValue(Boolean.FALSE);
    private final ObjectValue audioInputSelected = new ObjectValue(Boolean.FALSE);
    private SourceNode source;

    /** A selector of the source selector type, with no source. */
    public static TrackSourceSelector create() {
        final TrackSourceSelector selector = new TrackSourceSelector();
        selector.setObjectType(SourceSelectorType.INSTANCE);
        return selector;
    }

    protected TrackSourceSelector() {
    }

    @Override
    public SourceNode getSource() {
        return source;
    }

    @Override
    public void setSource(final SourceNode sourceNode) {
        source = sourceNode;
        final boolean audio = sourceNode instanceof AudioDevice;
        audioInputSelected.setValue(audio);
        noteInputSelected.setValue(sourceNode != null && !audio);
    }

    @Override
    public KeyHandle hasNoteInputSelected() {
        return noteInputSelected;
    }

    @Override
    public KeyHandle hasAudioInputSelected() {
        return audioInputSelected;
    }
}
