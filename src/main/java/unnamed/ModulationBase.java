package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A modulation of the items of a project: the project, the items it applies to, its sources and
 * the value each source holds. Applying it to an item is the subclass's.
 */
public abstract class ModulationBase {
    private final Project2 project;
    private final Set items;
    private final List<Dispatcher> sources;
    private final Map<Dispatcher, Object> sourceValues = new HashMap<>();
    // The value each item holds of each source, before the source's amount is applied.
    private final Map<ModulationItem, Map<Dispatcher, Object>> itemValues = new HashMap<>();

    protected ModulationBase(final Project2 project, final Set items, final List<Dispatcher> sources) {
        this.project = project;
        this.items = items;
        this.sources = new ArrayList<>(sources);
    }

    /** The value the source holds, or null while none was set. */
    protected Object getSourceValue(final Dispatcher source) {
        return sourceValues.get(source);
    }

    protected void setSourceValue(final Dispatcher source, final double value) {
        sourceValues.put(source, value);
    }

    /** The value the item holds of the source, or null while none was set. */
    protected Object getItemValue(final ModulationItem item, final Dispatcher source) {
        final Map<Dispatcher, Object> values = itemValues.get(item);
        return values != null ? values.get(source) : null;
    }

    protected void setItemValue(final ModulationItem item, final Dispatcher source, final double value) {
        itemValues.computeIfAbsent(item, key -> new HashMap<>()).put(source, value);
    }

    protected abstract void apply(ModulationSink modulationSink, CurveRef curveRef);
}
