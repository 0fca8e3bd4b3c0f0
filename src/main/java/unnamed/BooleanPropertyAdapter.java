package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Reads and writes a clip's time-stretch flag as a Boolean; the model object must be a
 * BasicNoteClip.
 */
class BooleanPropertyAdapter implements ValueAccessor {
    final ClipPropertiesBase accessor;

    BooleanPropertyAdapter(final ClipPropertiesBase accessor) {
        this.accessor = accessor;
    }

    @Override
    public void setValue(final ModelObject modelObject,
                         final Object theValue) {
        final BasicNoteClip clip = (BasicNoteClip) modelObject;
        clip.setStretched((Boolean) theValue);
    }

    @Override
    public Object getValue(final ModelObject modelObject) {
        final BasicNoteClip clip = (BasicNoteClip) modelObject;
        return clip.isStretched();
    }
}
