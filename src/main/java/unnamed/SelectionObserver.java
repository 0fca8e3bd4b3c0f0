package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * An observer of a controller script told whether the objects it watches are selected: the
 * subclass gives, for each object, the attribute that says so. While connected to an object the
 * callback hears each change of the attribute; disconnecting tells it false.
 */
public abstract class SelectionObserver<T> extends ObserverBase<T> {
    private final Map<T, ObserverAttribute> attributes = new HashMap<>();
    private final Map<T, ParameterValue> listeners = new HashMap<>();

    protected SelectionObserver(final ObserverContext context, final BooleanValueChangedCallback callback) {
        super(context, callback);
    }

    /** The attribute that says whether the object is selected. */
    protected abstract ObserverAttribute getAttribute(T object);

    @Override
    public void connectTo(final T object) {
        final ObserverAttribute attribute = getAttribute(object);
        final ParameterValue listener = event -> tell(Boolean.TRUE.equals(attribute.getValue()));
        attributes.put(object, attribute);
        listeners.put(object, listener);
        attribute.addListener(listener);
        tell(Boolean.TRUE.equals(attribute.getValue()));
    }

    @Override
    public void disconnectFrom(final T object) {
        final ObserverAttribute attribute = attributes.remove(object);
        final ParameterValue listener = listeners.remove(object);
        if (attribute != null) {
            attribute.removeListener(listener);
        }
        tell(false);
    }

    private void tell(final boolean isSelected) {
        queueCallback(() -> ((BooleanValueChangedCallback) mCallback).valueChanged(isSelected));
    }
}
