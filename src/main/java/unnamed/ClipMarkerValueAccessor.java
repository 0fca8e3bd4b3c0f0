/*
 * Reads and writes the numeric value of a ClipMarker's parameter, and the untyped
 * getValue/setValue pair forwards to the Double-typed methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class ClipMarkerValueAccessor implements ValueAccessor {
    final ClipPropertiesBase source;

    ClipMarkerValueAccessor(ClipPropertiesBase source) {
        this.source = source;
    }

    public Double readValue(ModelObject object) {
        if (object instanceof ClipMarker) {
            return ((ClipMarker) object).getParam().getValue();
        }
        // Any object that is not a ClipMarker, null included, reads as 0.0.
        return 0.0;
    }

    public void writeValue(ModelObject modelObject, Double value) {
        // Writes to any other object are silently ignored.
        if (modelObject instanceof ClipMarker) {
            ((ClipMarker) modelObject).getParam().setValue(value);
        }
    }

    @Override
    public void setValue(ModelObject modelObject, Object value) {
        // A value that is not a Double makes this cast throw ClassCastException.
        writeValue(modelObject, (Double) value);
    }

    @Override
    public Object getValue(ModelObject modelObject) {
        return readValue(modelObject);
    }
}
