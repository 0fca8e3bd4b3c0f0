package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Makes the handles through which timeline code reads and edits a sequence's values.
 */
public final class CurveFactory {
    private CurveFactory() {
    }

    /**
     * The curve of an axis over the range from lower to upper: a fixed handle whose value maps a
     * value of the range to its position on the axis (0 at lower, 1 at upper) on the curve's scale.
     */
    public static KeyHandle create(final CurveType curve, final double lower, final double upper) {
        final com.drarovan.base.geom.DoubleRange range = new com.drarovan.base.geom.DoubleRange(lower, upper);
        return new ConstantValue((java.util.function.DoubleUnaryOperator) value -> PitchMath.applyCurve(value, range, curve));
    }

    /**
     * The key as seen through the editor of its document: it reads, sets and hears the key's
     * value, and it is settable only while the key is and the editor's document is not read-only.
     */
    public static KeyHandle wrap(final KeyHandle key, final TimelineEditor editor) {
        return new KeyHandle() {
            @Override
            public void addListener(final ParameterValue listener) {
                key.addListener(listener);
            }

            @Override
            public void removeListener(final ParameterValue listener) {
                key.removeListener(listener);
            }

            @Override
            public Object getValue() {
                return key.getValue();
            }

            @Override
            public boolean isObservable() {
                return key.isObservable();
            }

            @Override
            public boolean isSettable() {
                return key.isSettable() && !editor.isReadOnly();
            }

            @Override
            public void setValue(final Object value) {
                key.setValue(value);
            }
        };
    }
}
