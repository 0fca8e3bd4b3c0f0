/*
 * Holds the results a column offers, the results selected among them and a cursor. Each change
 * fires a change id: 5396 for the available list, 5399 for the selected list and 6003 for the
 * cursor. fireChanged first notifies the entries registered under that id in the local listener
 * map that are ParameterValue instances, then the value listeners the base class holds for the
 * same id. The select methods move the cursor and replace the selection in one step.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter column of a browser, as {@link FilterColumnDescriptor} describes it: the results it
 * offers, those selected and the cursor among them.
 */
public class FilterColumn extends ModelObject {

    FilterColumnResults allFilterColumnResult;
    /**
     * Holds FilterResult entries. selectResult casts them to FilterResult, and the getters cast
     * them to ModelObject.
     */
    List availableResults = new ArrayList();
    FilterResult cursor;
    List selectedResults = new ArrayList();

    public void addAvailableResult(final ActionRef value) {
        // Registers value under id 5396 in the local listener map; the list of results is not
        // touched.
        listenersOf(5396).add(value);
    }

    public void addSelectedResult(final ActionRef value) {
        listenersOf(5399).add(value);
    }

    public void applyCursor(final FilterResult value) {
        cursor = value;
        fireChanged(6003);
    }

    public void applyCursorBinding(final ParameterValue value) {
        // Both this method and setCursorBinding add value to the base class's listeners for the
        // cursor id 6003.
        getValueListeners(6003).add(value);
    }

    public void clearAvailableResults() {
        // Fires even when the list was already empty, unlike deselectAllResults.
        availableResults.clear();
        fireChanged(5396);
    }

    public void clearSelectedResults() {
        selectedResults.clear();
        fireChanged(5399);
    }

    public ModelObject getAllFilterColumnResult() {
        return (ModelObject) allFilterColumnResult;
    }

    public ModelObject getAvailableResult(final int value) {
        return (ModelObject) availableResults.get(value);
    }

    public int getAvailableResultCount() {
        return availableResults.size();
    }

    public List getAvailableResults() {
        // The returned list is the live one: changes made through it fire no event.
        return availableResults;
    }

    public ModelObject getCursor() {
        return (ModelObject) cursor;
    }

    public ModelObject getSelectedResult(final int value) {
        return (ModelObject) selectedResults.get(value);
    }

    public int getSelectedResultCount() {
        return selectedResults.size();
    }

    public List getSelectedResults() {
        return selectedResults;
    }

    public int indexOfAvailableResult(final FilterResult value) {
        return availableResults.indexOf(value);
    }

    public int indexOfSelectedResult(final FilterResult value) {
        return selectedResults.indexOf(value);
    }

    public void insertAvailableResult(final FilterResult value, final int index) {
        // Identical to putAvailableResult. The index must lie between 0 and the size, inclusive,
        // or List.add throws.
        availableResults.add(index, value);
        fireChanged(5396);
    }

    public void insertSelectedResult(final FilterResult value, final int index) {
        selectedResults.add(index, value);
        fireChanged(5399);
    }

    public void putAvailableResult(final FilterResult value, final int index) {
        availableResults.add(index, value);
        fireChanged(5396);
    }

    public void putSelectedResult(final FilterResult value, final int index) {
        selectedResults.add(index, value);
        fireChanged(5399);
    }

    public void removeAvailableResult(final ActionRef value) {
        listenersOf(5396).remove(value);
    }

    public void removeSelectedResult(final ActionRef value) {
        listenersOf(5399).remove(value);
    }

    public void setCursor(final FilterResult value) {
        cursor = value;
        fireChanged(6003);
    }

    public void setCursorBinding(final ParameterValue value) {
        getValueListeners(6003).add(value);
    }

    public void selectAllResults() {
        // The selection becomes a copy of the available results, in the same order. The cursor
        // does not move.
        selectedResults.clear();
        selectedResults.addAll(availableResults);
        fireChanged(5399);
    }

    public void deselectAllResults() {
        // Fires only when something was selected.
        if (!selectedResults.isEmpty()) {
            selectedResults.clear();
            fireChanged(5399);
        }
    }

    public void selectFirstResult() {
        if (!availableResults.isEmpty()) {
            selectResult(0);
        }
    }

    public void selectLastResult() {
        if (!availableResults.isEmpty()) {
            selectResult(availableResults.size() - 1);
        }
    }

    /** Moves the cursor to the result after it (or to the first) and selects that result alone. */
    public void selectNextResult() {
        if (!availableResults.isEmpty()) {
            // indexOf gives -1 for a null cursor or one not in the list, so this step lands on 0.
            // With 3 results and the cursor at index 2, min(3, 2) keeps it on 2.
            selectResult(Math.min(availableResults.indexOf(cursor) + 1, availableResults.size() - 1));
        }
    }

    /** Moves the cursor to the result before it (or to the first) and selects that result alone. */
    public void selectPreviousResult() {
        if (!availableResults.isEmpty()) {
            // With the cursor at index 0 or absent (-1), max(-1, 0) or max(-2, 0) gives 0.
            selectResult(Math.max(availableResults.indexOf(cursor) - 1, 0));
        }
    }

    private void selectResult(final int index) {
        final FilterResult result = (FilterResult) availableResults.get(index);
        // The cursor change (6003) fires before the selection changes, so cursor listeners still
        // see the old selection.
        setCursor(result);
        selectedResults.clear();
        selectedResults.add(result);
        fireChanged(5399);
    }

    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // Lists are created on first use. As copy-on-write lists, they let a listener be removed
        // while fireChanged walks them.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
