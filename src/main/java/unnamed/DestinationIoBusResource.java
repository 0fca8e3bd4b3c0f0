package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A destination IO bus as the {@link DestinationIoBus} descriptor reaches it by id: the sources
 * that feed it (2197) and whether it has one (has_source, 2861). A change of the sources is told
 * to the list's listeners, a change of has_source to the value listeners of its id.
 */
public class DestinationIoBusResource extends ModelObject {
    private static final int HAS_SOURCE = 2861;

    boolean hasSource;
    List sources = new ArrayList();

    private final List<ActionRef> sourceRefs = new ArrayList<>();
    private final List<ValueBinding> hasSourceBindings = new ArrayList<>();

    public boolean isHasSource() {
        return hasSource;
    }

    /** Sets has_source when it differs from the present value. */
    public void setHasSource(final boolean value) {
        if (hasSource != value) {
            setHasSourceFlag(value);
        }
    }

    /** Sets has_source and tells the value listeners of the field. */
    public void setHasSourceFlag(final boolean value) {
        hasSource = value;
        for (final ParameterValue listener : new ArrayList<>(getValueListeners(HAS_SOURCE))) {
            listener.eventOccurred(value);
        }
    }

    public void setBindingValue(final ValueBinding binding) {
        hasSourceBindings.add(binding);
    }

    public void setBindingRef(final ValueBinding binding) {
        hasSourceBindings.remove(binding);
    }

    // Sources

    public List getSourceList() {
        return sources;
    }

    public int getSourceCount() {
        return sources.size();
    }

    public ModelObject getSourceAt(final int index) {
        return (ModelObject) sources.get(index);
    }

    public int indexOfSource(final SourceKey source) {
        return sources.indexOf(source);
    }

    /** Puts the source at the index and tells the listeners of the list. */
    public void setResParam(final ModelObjectRef source, final int index) {
        sources.add(index, source);
        for (final ActionRef ref : new ArrayList<>(sourceRefs)) {
            ref.insertedItems(null, index, 1);
        }
    }

    /** Moves a source of the list to the index and tells the listeners of the list. */
    public void setResParamFlag(final ModelObjectRef source, final int index) {
        final int from = sources.indexOf(source);
        assert AssertUtil.check(from >= 0);
        for (final ActionRef ref : new ArrayList<>(sourceRefs)) {
            ref.aboutToRemoveItems(null, from, 1);
        }
        sources.remove(from);
        final int to = Math.min(index, sources.size());
        sources.add(to, source);
        for (final ActionRef ref : new ArrayList<>(sourceRefs)) {
            ref.insertedItems(null, to, 1);
        }
    }

    public void clearSources() {
        final int count = sources.size();
        for (final ActionRef ref : new ArrayList<>(sourceRefs)) {
            ref.aboutToRemoveItems(null, 0, count);
        }
        sources.clear();
    }

    public void setAction(final ActionRef ref) {
        sourceRefs.add(ref);
    }

    public void setActionAlt(final ActionRef ref) {
        sourceRefs.remove(ref);
    }
}
