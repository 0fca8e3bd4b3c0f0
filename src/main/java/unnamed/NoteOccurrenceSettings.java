package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The settings item of one note occurrence, the item NoteOccurrenceProperties describes.
 */
public class NoteOccurrenceSettings extends ModelObject {
}
