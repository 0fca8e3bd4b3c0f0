package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Reads and writes a clip's length as a Double; the model object must be a NoteClip2. Writing
 * goes through setClipLength, which snaps the length and moves the clip's end with it.
 */
class MinLengthAccessor implements ValueAccessor {
    final ClipPropertiesBase accessor;

    MinLengthAccessor(final ClipPropertiesBase accessor) {
        this.accessor = accessor;
    }

    public Double getDoubleValue(final ModelObject m) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        return noteClip2.getLength();
    }

    public void setValue(final ModelObject m,
                         final Double value) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        noteClip2.setClipLength(value);
    }

    @Override
    public void setValue(final ModelObject modelObject,
                         final Object theValue) {
        this.setValue(modelObject, (Double) theValue);
    }

    @Override
    public Object getValue(final ModelObject modelObject) {
        return this.getDoubleValue(modelObject);
    }
}
