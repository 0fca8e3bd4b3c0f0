package unnamed;

public class ArrangerClipAudioNotePropertiesNode {
}
