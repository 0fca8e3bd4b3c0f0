package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Makes the handles through which timeline code reads and edits a sequence's values.
 */
public final class CurveFactory {
    private CurveFactory() {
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
