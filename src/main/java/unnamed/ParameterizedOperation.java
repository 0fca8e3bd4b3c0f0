package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An operation on a list of items, steered by parameters stored under the keys it was made with.
 * A parameter not set yet reads as 0.0, so the operation changes nothing until it is set.
 */
public abstract class ParameterizedOperation {
    private final Project2 project;
    private final List items;
    private final Map<Object, Object> parameters = new HashMap<>();

    protected ParameterizedOperation(final Project2 project, final List items, final List keys) {
        this.project = project;
        this.items = items;
        for (final Object key : keys) {
            this.parameters.put(key, 0.0);
        }
    }

    public Object getParameter(final Object key) {
        return this.parameters.get(key);
    }

    public void setParameter(final Object key, final Object value) {
        this.parameters.put(key, value);
    }

    /**
     * The value the item holds itself for the key: the position of its curve point.
     */
    protected Object getItemParameter(final Object item, final Object key) {
        return ((CurveRef) item).getPosition();
    }

    protected abstract void apply(CurveWriter writer, CurveRef curveRef);
}
