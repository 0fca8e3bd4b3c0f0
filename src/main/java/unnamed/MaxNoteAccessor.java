/*
 * Adapts a NoteClip2's max note to ValueAccessor: the Object overloads cast and delegate to the
 * Double ones, which cast the model object to NoteClip2 and call getMaxNote or setMaxNote.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Reads and writes a clip's highest-note property as a Double; the model object must be a
 * NoteClip2.
 */
class MaxNoteAccessor implements ValueAccessor {
    final ClipPropertiesBase accessor;

    MaxNoteAccessor(final ClipPropertiesBase accessor) {
        this.accessor = accessor;
    }

    public Double getDoubleValue(final ModelObject m) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        return noteClip2.getMaxNote();
    }

    public void setValue(final ModelObject m,
                         final Double value) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        noteClip2.setMaxNote(value);
    }

    @Override
    public void setValue(final ModelObject modelObject,
                         final Object theValue) {
        // A value that is not a Double, or a model object that is not a NoteClip2, throws
        // ClassCastException; a null value passes the cast.
        this.setValue(modelObject, (Double) theValue);
    }

    @Override
    public Object getValue(final ModelObject modelObject) {
        return this.getDoubleValue(modelObject);
    }
}
