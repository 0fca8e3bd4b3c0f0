/*
 * A ModelObject subclass that declares no fields or methods of its own.
 */
package unnamed;

public class ArrangerClipAudioNotePropertiesNode extends com.drarovan.ramona.core.ModelObject {
}
