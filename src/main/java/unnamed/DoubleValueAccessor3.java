package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Reads and writes a clip's loop length as a Double; the model object must be a NoteClip2.
 */
class DoubleValueAccessor3 implements ValueAccessor {
    final ClipPropertiesBase accessor;

    DoubleValueAccessor3(final ClipPropertiesBase accessor) {
        this.accessor = accessor;
    }

    public Double getDoubleValue(final ModelObject m) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        return noteClip2.getLoopRange().getLength();
    }

    public void setValue(final ModelObject m,
                         final Double value) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        // Lengths are snapped as the clip snaps its own length.
        noteClip2.getLoopRange().setLength(MathUtil.snapLength(value));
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
