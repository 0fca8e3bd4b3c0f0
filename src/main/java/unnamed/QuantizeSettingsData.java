/*
 * Keeps nine quantize settings next to a map from member name to listeners. Each assign and set
 * method stores a field and then fires that member's listeners, while each bind and connect method
 * appends a listener to the member's list. Getters read the fields as they are, casting the
 * grid-like ones to NamedBinding. The fields are package-private, so same-package code that writes
 * them directly skips notification. getDefault hands out one shared instance.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that QuantizeSettings describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class QuantizeSettingsData extends ModelObject {
    /**
     * Read back through shouldUseEditorGrid rather than a get or is getter.
     */
    boolean useEditorGrid;
    boolean overlapCorrection;
    double startAmount;
    /**
     * Same fraction for note ends; QuantizeOperator keeps the old length instead when the moved
     * end would not pass the new start.
     */
    double endAmount;
    double humanize;
    double swing;
    /**
     * Stored as QuantizeGrid but returned as NamedBinding by getGrid; QuantizeGridValue is both,
     * so its constants pass the cast.
     */
    QuantizeGrid grid;
    EndQuantization endQuantization;
    QuantizeSubdivision gridSubdivision;
    /**
     * Built once at class load; every caller of getDefault shares it and its listener lists, so
     * edits and bindings on it reach all of them.
     */
    private static final QuantizeSettingsData SHARED = new QuantizeSettingsData();

    /** The shared default settings, the same object on every call. */
    public static QuantizeSettingsData getDefault() {
        return SHARED;
    }

    /**
     * Each list keeps listeners in the order they were added; it is made on first use by bind,
     * connect or fire.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    /**
     * The assign and set methods of a member do the same thing: store without comparing to the old
     * value, then fire, so an equal value still notifies.
     */
    public void assignEndAmount(final double value) {
        endAmount = value;
        fire("endAmount");
    }

    public void assignEndQuantization(final EndQuantization value) {
        endQuantization = value;
        fire("endQuantization");
    }

    public void assignGrid(final QuantizeGrid value) {
        grid = value;
        fire("grid");
    }

    public void assignGridSubdivision(final QuantizeSubdivision value) {
        gridSubdivision = value;
        fire("gridSubdivision");
    }

    public void assignHumanize(final double value) {
        humanize = value;
        fire("humanize");
    }

    public void assignOverlapCorrection(final boolean value) {
        overlapCorrection = value;
        fire("overlapCorrection");
    }

    public void assignStartAmount(final double value) {
        startAmount = value;
        fire("startAmount");
    }

    public void assignSwing(final double value) {
        swing = value;
        fire("swing");
    }

    public void assignUseEditorGrid(final boolean value) {
        useEditorGrid = value;
        fire("useEditorGrid");
    }

    /**
     * The bind and connect methods of a member append to the same list; adding one listener twice
     * makes it hear each change twice.
     */
    public void bindEndAmount(final ParameterValue value) {
        listeners("endAmount").add(value);
    }

    public void bindEndQuantization(final ParameterValue value) {
        listeners("endQuantization").add(value);
    }

    public void bindGrid(final ParameterValue value) {
        listeners("grid").add(value);
    }

    public void bindGridSubdivision(final ParameterValue value) {
        listeners("gridSubdivision").add(value);
    }

    public void bindHumanize(final ParameterValue value) {
        listeners("humanize").add(value);
    }

    public void bindOverlapCorrection(final ParameterValue value) {
        listeners("overlapCorrection").add(value);
    }

    public void bindStartAmount(final ParameterValue value) {
        listeners("startAmount").add(value);
    }

    public void bindSwing(final ParameterValue value) {
        listeners("swing").add(value);
    }

    public void bindUseEditorGrid(final ParameterValue value) {
        listeners("useEditorGrid").add(value);
    }

    public void connectEndAmount(final ParameterValue value) {
        listeners("endAmount").add(value);
    }

    public void connectEndQuantization(final ParameterValue value) {
        listeners("endQuantization").add(value);
    }

    public void connectGrid(final ParameterValue value) {
        listeners("grid").add(value);
    }

    public void connectGridSubdivision(final ParameterValue value) {
        listeners("gridSubdivision").add(value);
    }

    public void connectHumanize(final ParameterValue value) {
        listeners("humanize").add(value);
    }

    public void connectOverlapCorrection(final ParameterValue value) {
        listeners("overlapCorrection").add(value);
    }

    public void connectStartAmount(final ParameterValue value) {
        listeners("startAmount").add(value);
    }

    public void connectSwing(final ParameterValue value) {
        listeners("swing").add(value);
    }

    public void connectUseEditorGrid(final ParameterValue value) {
        listeners("useEditorGrid").add(value);
    }

    public double getEndAmount() {
        return endAmount;
    }

    /**
     * The cast lets null through, so this is null until a value is assigned.
     */
    public NamedBinding getEndQuantization() {
        return (NamedBinding) endQuantization;
    }

    public NamedBinding getGrid() {
        return (NamedBinding) grid;
    }

    public NamedBinding getGridSubdivision() {
        return (NamedBinding) gridSubdivision;
    }

    public double getHumanize() {
        return humanize;
    }

    public double getStartAmount() {
        return startAmount;
    }

    public double getSwing() {
        return swing;
    }

    public boolean isOverlapCorrection() {
        return overlapCorrection;
    }

    public void setEndAmount(final double value) {
        endAmount = value;
        fire("endAmount");
    }

    public void setEndQuantization(final EndQuantization value) {
        endQuantization = value;
        fire("endQuantization");
    }

    public void setGrid(final QuantizeGrid value) {
        grid = value;
        fire("grid");
    }

    public void setGridSubdivision(final QuantizeSubdivision value) {
        gridSubdivision = value;
        fire("gridSubdivision");
    }

    public void setHumanize(final double value) {
        humanize = value;
        fire("humanize");
    }

    public void setOverlapCorrection(final boolean value) {
        overlapCorrection = value;
        fire("overlapCorrection");
    }

    public void setStartAmount(final double value) {
        startAmount = value;
        fire("startAmount");
    }

    public void setSwing(final double value) {
        swing = value;
        fire("swing");
    }

    public void setUseEditorGrid(final boolean value) {
        useEditorGrid = value;
        fire("useEditorGrid");
    }

    public boolean shouldUseEditorGrid() {
        return useEditorGrid;
    }

    /**
     * computeIfAbsent stores the new empty list, so later adds land in the map.
     */
    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // A copy is iterated, so a listener added during notification causes no
        // ConcurrentModificationException and hears only later changes; entries that are not
        // ParameterValue are skipped.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
