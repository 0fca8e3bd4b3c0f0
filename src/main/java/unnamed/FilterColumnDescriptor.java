/*
 * Describes the properties and actions of a FilterColumn so that generic model code can read and
 * change one by numeric id. addProperties registers six lazily built parameter objects. Each
 * dispatch method below switches on the id, handles the ids this class owns by reading or writing
 * the column, and passes every other id to the superclass. The parameter objects are static, so
 * INSTANCE and any subclass made through the protected constructor share them, and each one is
 * built with a reference to INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class FilterColumnDescriptor extends ObjectDescriptor<FilterColumn> {
    public static final FilterColumnDescriptor INSTANCE = new FilterColumnDescriptor();

    /**
     * Each of these stays null until its getter first runs; after that, every call from any
     * descriptor instance returns the same object.
     */
    private static ObjectParameter allFilterColumnResult = null;
    private static ListSetting availableResults = null;
    private static ListSetting selectedResults = null;
    private static ObjectParameter cursor = null;
    private static ActionParameter selectPreviousResult = null;
    private static ActionParameter selectNextResult = null;

    private FilterColumnDescriptor() {
        super("filter_column", 0x5A8);
    }

    /** Names the descriptor a kind of column inherits its members from, as {@link #setSuperDescriptor}. */
    public void setSuperType(final ItemDescriptor superType) {
        setSuperDescriptor(superType);
    }

    /**
     * Lets a subclass describe a derived column kind under its own name and id while reusing these
     * parameters and dispatch methods.
     */
    protected FilterColumnDescriptor(String name, int id) {
        super(name, id);
    }

    @Override
    public void initProperties() {
        // Passes AbstractSpec.PROPERTIES as the list for addProperties to fill.
        addProperties(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void addProperties(List properties) {
        // Superclass entries are added before these six, and these six are added in this fixed
        // order.
        super.addProperties(properties);
        addProperty(getAllFilterColumnResult(), properties);
        addProperty(getAvailableResults(), properties);
        addProperty(getSelectedResults(), properties);
        addProperty(getCursor(), properties);
        addProperty(getSelectPreviousResult(), properties);
        addProperty(getSelectNextResult(), properties);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getInstanceClass() {
        return FilterColumn.class;
    }

    /**
     * Built on first call with id 0x153B, the id that setReferenceState and getReferenceProperty
     * switch on; its value type is AllFilterColumnResult.INSTANCE, with ReferenceStrength.STRONG.
     */
    public ObjectParameter getAllFilterColumnResult() {
        if (allFilterColumnResult == null) {
            allFilterColumnResult = new ObjectParameter(
                    "all_filter_column_result", 0x153B, INSTANCE, AllFilterColumnResult.INSTANCE, ReferenceStrength.STRONG, "all_filter_column_result", true, 0x108);
        }
        // Evaluated only when assertions are enabled; the lazy branch above makes it hold on every
        // path, and the same applies to the matching checks in the other getters.
        assert Preconditions.check(allFilterColumnResult != null);
        return allFilterColumnResult;
    }

    /**
     * Id 0x1514 is the child id that the list methods below map to the column's available results;
     * its entries are CategoryFilterBase items with ReferenceStrength.SHARED.
     */
    public ListSetting getAvailableResults() {
        if (availableResults == null) {
            availableResults = new ListSetting(
                    "available_results", 0x1514, INSTANCE, CategoryFilterBase.INSTANCE, ReferenceStrength.SHARED, "available_result", 0, null, 0x181);
        }
        assert Preconditions.check(availableResults != null);
        return availableResults;
    }

    /**
     * Same shape as getAvailableResults, but under id 0x1517, which the list methods map to the
     * selected results.
     */
    public ListSetting getSelectedResults() {
        if (selectedResults == null) {
            selectedResults = new ListSetting(
                    "selected_results", 0x1517, INSTANCE, CategoryFilterBase.INSTANCE, ReferenceStrength.SHARED, "selected_result", 0, null, 0x188);
        }
        assert Preconditions.check(selectedResults != null);
        return selectedResults;
    }

    /**
     * Id 0x1773 is the only reference id with set, apply and binding handlers below, so the cursor
     * is the only reference this class changes through setReferenceProperty.
     */
    public ObjectParameter getCursor() {
        if (cursor == null) {
            cursor = new ObjectParameter(
                    "cursor", 0x1773, INSTANCE, CategoryFilterBase.INSTANCE, ReferenceStrength.SHARED, "cursor", true, 0x18A);
        }
        assert Preconditions.check(cursor != null);
        return cursor;
    }

    /**
     * Ids 0x173B and 0x173C are also the ids performAction maps to selectPreviousResult and
     * selectNextResult; both actions take no arguments (an empty ActionArgument array) and return
     * VoidType.
     */
    public ActionParameter getSelectPreviousResult() {
        if (selectPreviousResult == null) {
            selectPreviousResult = new ActionParameter(
                    "select_previous_result", 0x173B, INSTANCE, VoidType.get(), new ActionArgument[0], false);
        }
        assert Preconditions.check(selectPreviousResult != null);
        return selectPreviousResult;
    }

    public ActionParameter getSelectNextResult() {
        if (selectNextResult == null) {
            selectNextResult = new ActionParameter(
                    "select_next_result", 0x173C, INSTANCE, VoidType.get(), new ActionArgument[0], false);
        }
        assert Preconditions.check(selectNextResult != null);
        return selectNextResult;
    }

    /**
     * Writes the column's fields directly for both reference ids. setReferenceProperty instead
     * goes through setCursor and has no case for 0x153B, so a value for that id sent there reaches
     * the superclass.
     */
    @Override
    protected void setReferenceState(FilterColumn object, int propertyId, ModelObject value) {
        // Rejects a null object and id 0; like every such check below, it runs only with
        // assertions on.
        assert Preconditions.check(object != null);
        assert Preconditions.check(propertyId != 0);
        switch (propertyId) {
            case 0x153B:
                object.allFilterColumnResult = (FilterColumnResults) value;
                return;
            case 0x1773:
                // The cast throws ClassCastException if the value is not a FilterResult; the same
                // holds for the other FilterResult casts below.
                object.cursor = (FilterResult) value;
                return;
        }
        super.setReferenceState(object, propertyId, value);
    }

    @Override
    public ModelObject getReferenceProperty(FilterColumn object, int propertyId) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(propertyId != 0);
        switch (propertyId) {
            case 0x153B:
                return object.getAllFilterColumnResult();
            case 0x1773:
                return object.getCursor();
        }
        return super.getReferenceProperty(object, propertyId);
    }

    @Override
    public void setReferenceProperty(FilterColumn object, int propertyId, ModelObject value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(propertyId != 0);
        switch (propertyId) {
            case 0x1773:
                object.setCursor((FilterResult) value);
                return;
        }
        super.setReferenceProperty(object, propertyId, value);
    }

    /**
     * Follows the same split as setReferenceProperty but calls applyCursor; how applying differs
     * from setting lies in FilterColumn's applyCursor and setCursor.
     */
    @Override
    public void applyReferenceProperty(FilterColumn object, int propertyId, ModelObject value) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(propertyId != 0);
        switch (propertyId) {
            case 0x1773:
                object.applyCursor((FilterResult) value);
                return;
        }
        super.applyReferenceProperty(object, propertyId, value);
    }

    /**
     * Only the cursor takes a value binding here, in both this method and applyValueBinding; every
     * other id reaches the superclass.
     */
    @Override
    protected void setValueBinding(FilterColumn object, int propertyId, ParameterValue binding) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(propertyId != 0);
        switch (propertyId) {
            case 0x1773:
                object.setCursorBinding(binding);
                return;
        }
        super.setValueBinding(object, propertyId, binding);
    }

    @Override
    protected void applyValueBinding(FilterColumn object, int propertyId, ParameterValue binding) {
        assert Preconditions.check(object != null);
        assert Preconditions.check(propertyId != 0);
        switch (propertyId) {
            case 0x1773:
                object.applyCursorBinding(binding);
                return;
        }
        super.applyValueBinding(object, propertyId, binding);
    }

    /**
     * Stores the given list object itself in the column's field, so later changes to that list
     * show up in the column.
     */
    @Override
    protected void setChildList(FilterColumn parent, int childId, List childList) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        switch (childId) {
            case 0x1514:
                parent.availableResults = childList;
                return;
            case 0x1517:
                parent.selectedResults = childList;
                return;
        }
        super.setChildList(parent, childId, childList);
    }

    /**
     * Reads through the column's getters, whereas setChildList above writes the fields directly.
     */
    @Override
    public List getChildList(FilterColumn parent, int childId) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        switch (childId) {
            case 0x1514:
                return parent.getAvailableResults();
            case 0x1517:
                return parent.getSelectedResults();
        }
        return super.getChildList(parent, childId);
    }

    @Override
    public int getChildCount(FilterColumn parent, int childId) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        switch (childId) {
            case 0x1514:
                return parent.getAvailableResultCount();
            case 0x1517:
                return parent.getSelectedResultCount();
        }
        return super.getChildCount(parent, childId);
    }

    /**
     * Only the lower bound of the index is asserted here; the column's getters receive any index
     * of zero or more.
     */
    @Override
    public ModelObject getChildAt(FilterColumn parent, int childId, int index) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        assert Preconditions.check(index >= 0);
        switch (childId) {
            case 0x1514:
                return parent.getAvailableResult(index);
            case 0x1517:
                return parent.getSelectedResult(index);
        }
        return super.getChildAt(parent, childId, index);
    }

    @Override
    public int indexOfChild(FilterColumn parent, int childId, ModelObject child) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        assert Preconditions.check(child != null);
        switch (childId) {
            case 0x1514:
                return parent.indexOfAvailableResult((FilterResult) child);
            case 0x1517:
                return parent.indexOfSelectedResult((FilterResult) child);
        }
        return super.indexOfChild(parent, childId, child);
    }

    @Override
    protected void insertChild(FilterColumn parent, int childId, ModelObject child, int index) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        assert Preconditions.check(child != null);
        assert Preconditions.check(index >= 0);
        switch (childId) {
            case 0x1514:
                parent.insertAvailableResult((FilterResult) child, index);
                return;
            case 0x1517:
                parent.insertSelectedResult((FilterResult) child, index);
                return;
        }
        super.insertChild(parent, childId, child, index);
    }

    /**
     * For the two lists here the flag is ignored and put methods are called instead of insert
     * methods; only ids passed on to the superclass receive the flag.
     */
    @Override
    protected void insertChildFlagged(FilterColumn parent, int childId, ModelObject child, int index, boolean flag) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        assert Preconditions.check(child != null);
        assert Preconditions.check(index >= 0);
        switch (childId) {
            case 0x1514:
                parent.putAvailableResult((FilterResult) child, index);
                return;
            case 0x1517:
                parent.putSelectedResult((FilterResult) child, index);
                return;
        }
        super.insertChildFlagged(parent, childId, child, index, flag);
    }

    @Override
    protected void clearChildren(FilterColumn parent, int childId) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        switch (childId) {
            case 0x1514:
                parent.clearAvailableResults();
                return;
            case 0x1517:
                parent.clearSelectedResults();
                return;
        }
        super.clearChildren(parent, childId);
    }

    /**
     * Removal is by an ActionRef entry rather than by index, and addChild below takes the same
     * kind of entry.
     */
    @Override
    protected void removeChild(FilterColumn parent, int childId, ActionRef entry) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        assert Preconditions.check(entry != null);
        switch (childId) {
            case 0x1514:
                parent.removeAvailableResult(entry);
                return;
            case 0x1517:
                parent.removeSelectedResult(entry);
                return;
        }
        super.removeChild(parent, childId, entry);
    }

    @Override
    protected void addChild(FilterColumn parent, int childId, ActionRef entry) {
        assert Preconditions.check(parent != null);
        assert Preconditions.check(childId != 0);
        assert Preconditions.check(entry != null);
        switch (childId) {
            case 0x1514:
                parent.addAvailableResult(entry);
                return;
            case 0x1517:
                parent.addSelectedResult(entry);
                return;
        }
        super.addChild(parent, childId, entry);
    }

    /**
     * Each handled id runs a no-argument method on the column and returns null, ignoring args.
     * Besides the previous and next ids registered in this class, it also handles 0x153C, 0x153D,
     * 0x1953 and 0x1954, which select all, deselect all, first and last.
     */
    @Override
    public Object performAction(FilterColumn instance, int actionId, List args) {
        assert Preconditions.check(instance != null);
        assert Preconditions.check(actionId != 0);
        switch (actionId) {
            case 0x153C:
                instance.selectAllResults();
                return null;
            case 0x153D:
                instance.deselectAllResults();
                return null;
            case 0x173B:
                instance.selectPreviousResult();
                return null;
            case 0x173C:
                instance.selectNextResult();
                return null;
            case 0x1953:
                instance.selectFirstResult();
                return null;
            case 0x1954:
                instance.selectLastResult();
                return null;
        }
        return super.performAction(instance, actionId, args);
    }
}
