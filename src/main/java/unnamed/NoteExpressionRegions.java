package unnamed;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions of one note expression, the item type "note_expression_regions" that
 * NoteExpressionTimeline describes: the name of the expression, the note the regions belong to
 * and the regions themselves, in order.
 */
public class NoteExpressionRegions extends ModelObject {
    String expression;
    AbstractPlayableClip note;
    List regions = new ArrayList();
    // The listeners bound to the expression's value and to it as a reference.
    private final ListenerList expressionValueListeners = new ListenerList();
    private final ListenerList expressionReferenceListeners = new ListenerList();

    public String getExpression() {
        return expression;
    }

    public void setExpression(final String expression) {
        this.expression = expression;
        expressionValueListeners.fire(this);
        expressionReferenceListeners.fire(this);
    }

    /** Binds a listener to the expression's value: it is told each time the expression is set. */
    public void applyExpressionValue(final ParameterValue listener) {
        expressionValueListeners.addListener(listener);
    }

    /** Binds a listener to the expression as a reference: it is told each time the expression is set. */
    public void storeExpressionValue(final ParameterValue listener) {
        expressionReferenceListeners.addListener(listener);
    }

    public void updateExpression(final String expression) {
        setExpression(expression);
    }

    public AbstractPlayableClip getNote() {
        return note;
    }

    public List getRegions() {
        return regions;
    }

    public int getRegionCount() {
        return regions.size();
    }

    public DocumentObject getRegion(final int index) {
        return (DocumentObject) regions.get(index);
    }

    public int indexOfRegion(final Object region) {
        return regions.indexOf(region);
    }

    public void addRegionAt(final AutomationPoint2 region, final int index) {
        regions.add(index, region);
        for (final ActionRef listener : new ArrayList<ActionRef>(regionListeners)) {
            listener.insertedItems(regionsView, index, 1);
        }
        regionsChanged();
    }

    /**
     * The removing entry of the regions field (as the other list fields' flagged setters): takes
     * the region at the index out; with delete set the region is disposed as well.
     */
    public void insertRegionAt(final AutomationPoint2 region, final int index, final boolean delete) {
        assert regions.get(index) == region;
        for (final ActionRef listener : new ArrayList<ActionRef>(regionListeners)) {
            listener.aboutToRemoveItems(regionsView, index, 1);
        }
        regions.remove(index);
        regionsChanged();
        if (delete) {
            region.dispose();
        }
    }

    public void clearRegions() {
        final int count = regions.size();
        if (count > 0) {
            for (final ActionRef listener : new ArrayList<ActionRef>(regionListeners)) {
                listener.aboutToRemoveItems(regionsView, 0, count);
            }
        }
        regions.clear();
        regionsChanged();
    }

    /** Tells the value listeners of the regions that they changed. */
    private void regionsChanged() {
        for (final ParameterValue listener : new ArrayList<ParameterValue>(regionValueListeners)) {
            listener.eventOccurred(regionsView);
        }
    }

    /** Adds a listener told of each insertion and removal of regions. */
    public void visitRegions(final ActionRef listener) {
        regionListeners.add(listener);
    }

    /** Removes a listener that {@link #visitRegions(ActionRef)} added. */
    public void acceptRegions(final ActionRef listener) {
        regionListeners.remove(listener);
    }

    private final List<ActionRef> regionListeners = new ArrayList<ActionRef>();
    private final List<ParameterValue> regionValueListeners = new ArrayList<ParameterValue>();

    /** The regions as the collection the region listeners are told about. */
    private final IndexedCollection regionsView = new IndexedCollection() {
        @Override
        public int size() {
            return regions.size();
        }

        @Override
        public Object get(final int index) {
            return regions.get(index);
        }

        @Override
        public int indexOf(final Object item) {
            return regions.indexOf(item);
        }

        @Override
        public Object getValue() {
            return regions;
        }

        @Override
        public boolean isFixedSize() {
            return false;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            regionValueListeners.add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            regionValueListeners.remove(listener);
        }

        @Override
        public void addListener2(final ActionRef listener) {
            visitRegions(listener);
        }

        @Override
        public void removeListener2(final ActionRef listener) {
            acceptRegions(listener);
        }
    };
}
