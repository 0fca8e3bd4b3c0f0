package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * One occurrence of a note in a clip, an event of the kind ClipNoteOccurrenceSettings.
 */
public class ClipNoteOccurrence extends ModelObject
{
}
