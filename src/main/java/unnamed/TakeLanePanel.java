package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.Objects;

/**
 * The state of a take lane header editor, as TakeLaneHeaderEditor routes its properties by id:
 * the target widget, the track item and the owner it edits for, and the numeric parameter it
 * shows. Its delete actions (the selected take lane, in this layer or in all layers, or all
 * selected take lanes) are told to the listeners bound to them. Listeners bound to a value hear
 * of each change of it.
 */
public class TakeLanePanel extends BaseItem {
    private final NamedValueListeners listeners = new NamedValueListeners();
    Target target;
    Target owner;
    NumericParameterAccess numericParam;

    public Target getTarget() {
        return target;
    }

    public void setTarget(final Target value) {
        if (target != value) {
            target = value;
            listeners.changed("target", value);
        }
    }

    public Target getOwner() {
        return owner;
    }

    public void setOwner(final Target value) {
        if (owner != value) {
            owner = value;
            listeners.changed("owner", value);
        }
    }

    public NumericParameterAccess getNumericParam() {
        return numericParam;
    }

    public void setNumericParam(final NumericParameterAccess value) {
        if (!Objects.equals(numericParam, value)) {
            numericParam = value;
            listeners.changed("numericParam", value);
        }
    }

    public void setNumericParamValue(final NumericParameterAccess value) {
        setNumericParam(value);
    }

    public void bindTargetFlag(final ParameterValue listener) {
        listeners.listen("target", listener);
    }

    public void bindTargetValue(final ParameterValue listener) {
        listeners.unlisten("target", listener);
    }

    /** The panel's track item: a clip item ref, as its descriptor sets it (member 7605). */
    @Override
    public ClipItemRef getTrackItem() {
        return (ClipItemRef) super.getTrackItem();
    }

    public void bindTrackItemFlag(final ParameterValue listener) {
        listeners.listen("trackItem", listener);
    }

    public void bindTrackItemValue(final ParameterValue listener) {
        listeners.unlisten("trackItem", listener);
    }

    public void bindOwnerFlag(final ParameterValue listener) {
        listeners.listen("owner", listener);
    }

    public void bindOwnerValue(final ParameterValue listener) {
        listeners.unlisten("owner", listener);
    }

    public void setNumericFlag(final ParameterValue listener) {
        listeners.listen("numericParam", listener);
    }

    public void bindNumericValue(final ParameterValue listener) {
        listeners.unlisten("numericParam", listener);
    }

    public void deleteSelectedTakeLane() {
        listeners.changed("deleteSelectedTakeLane", this);
    }

    public void deleteSelectedTakeLaneInAllLayers() {
        listeners.changed("deleteSelectedTakeLaneInAllLayers", this);
    }

    public void deleteAllSelectedTakeLanes() {
        listeners.changed("deleteAllSelectedTakeLanes", this);
    }
}
