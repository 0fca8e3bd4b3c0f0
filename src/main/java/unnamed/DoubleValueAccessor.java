/*
 * Gives a NoteClip2's numeric value to code that uses the generic ValueAccessor: reads return the
 * stored value unchanged, writes store it through MathUtil.snap.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class DoubleValueAccessor implements ValueAccessor {
    final ClipPropertiesBase accessor;

    DoubleValueAccessor(final ClipPropertiesBase accessor) {
        this.accessor = accessor;
    }

    public Double getDoubleValue(final ModelObject m) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        return noteClip2.getValue();
    }

    public void setValue(final ModelObject m,
                         final Double value) {
        final NoteClip2 noteClip2 = (NoteClip2) m;
        // Only writes snap, so a later read returns the snapped value.
        noteClip2.setValue(MathUtil.snap(value));
    }

    @Override
    public void setValue(final ModelObject modelObject,
                         final Object theValue) {
        // A value that is not a Double throws ClassCastException here.
        this.setValue(modelObject, (Double) theValue);
    }

    @Override
    public Object getValue(final ModelObject modelObject) {
        return this.getDoubleValue(modelObject);
    }
}
