/*
 * Declares what an owner of behaviors offers, as getters, parameter factories and commands. The
 * getters return its items, resources, model objects and item descriptors, and related objects
 * such as its track node, note layer, chain device, group, clip and project. Methods named
 * create…Event return value parameters for states such as enabled, touched, armed or selected. All
 * of these return a BooleanValueParameter except createNormalizedValueEvent, which returns a
 * DoubleValueParameter. The void methods change values, items, selection, edits and playback-like
 * state such as start, stop, pause, mute and solo.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

import com.drarovan.ramona.core.DoubleValueParameter;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface BehaviorOwner {
    List listItems();

    ItemDescriptor getDescriptor();

    Res getResourceAt(int row);

    Res getRootResource();

    Res getItemResource();

    ItemDescriptor getEditorLayer();

    ModelObject getDevice();

    ModelObject getEntry(int index);

    ModelObject getRootModel();

    SelectionDefinition getSelection();

    SelectionTarget getSelectionTarget();

    ModelObject getOwnedItem();

    ItemFactory getItemFactory();

    BooleanValueParameter createEnabledEvent();

    boolean isEnabled3();

    /**
     * The normalized value comes as a parameter, a plain reading and a setter. Modulation below
     * has the same three parts: getModulationParameter, getModulation and modulate.
     */
    DoubleValueParameter createNormalizedValueEvent();

    double getNormalizedValue();

    void applyNormalizedValue(double n);

    DoubleValueParameter getModulationParameter();

    double getModulation();

    void modulate(double n);

    BooleanValueParameter createActiveFlagEvent();

    BooleanValueParameter createVisibleEvent();

    BooleanValueParameter createTouchedEvent();

    BooleanValueParameter createPendingEvent();

    BooleanValueParameter createLockedEvent();

    BooleanValueParameter createBypassedEvent();

    BooleanValueParameter createMappedEvent();

    BooleanValueParameter createArmedEvent();

    BooleanValueParameter createSelectedEvent();

    void dispose();

    /**
     * acceptsTarget is overloaded, and its second form takes an int beside the target, as
     * isTargetValid does.
     */
    boolean acceptsTarget(AutomationTarget automationTarget);

    boolean acceptsTarget(AutomationTarget automationTarget, int n);

    boolean isTargetValid(AutomationTarget automationTarget, int n);

    boolean acceptsParameter(ParameterLike parameterLike);

    boolean isBreakpointValid(Breakpoint breakpoint);

    void attachAll(List list, Res res);

    void start();

    void stop();

    void setTempo(double n);

    /**
     * attachAllFlagged takes the arguments of attachAll plus a boolean.
     */
    void attachAllFlagged(List list, Res res, boolean b);

    void flush();

    void setLevel(double n);

    /**
     * swapValue and moveValue take the same arguments: two resources and a double.
     */
    void swapValue(Res res, Res res2, double n);

    void moveValue(Res res, Res res2, double n);

    void detachAll(List list);

    void freeze();

    void thaw();

    void setProgress(double n);

    void pause();

    void resume();

    void mute();

    void unmute();

    void solo();

    void unsolo();

    void setBoolean(boolean b);

    void toggle(boolean b);

    void addPoint(List list, EvaluatorMarkerF evaluatorMarkerF, double n, boolean b);

    void clear();

    void reverse();

    void setPosition(double n);

    void placeAt(Res res, double n, boolean b);

    void placeAfter(Res res, double n, boolean b);

    void assignValue(Res res, double n);

    void pushValue(Res res, double n);

    /**
     * pushValueFlagged takes the arguments of pushValue plus a boolean. removeItemFlagged,
     * addItemFlagged and selectItemFlagged below follow the same pattern for their unflagged
     * forms.
     */
    void pushValueFlagged(Res res, double n, boolean b);

    void pullValue(Res res, double n, boolean b);

    void storeValue(Res res, double n, boolean b);

    void setValueFlagged(Res res, double n, boolean b);

    void fillValue(Res res, double n);

    void resetValue(Res res, double n);

    void removeItem(Res res);

    void removeItemFlagged(Res res, boolean b);

    void addItem(Res res);

    void addItemFlagged(Res res, boolean b);

    void selectItem(Res res);

    void selectItemFlagged(Res res, boolean b);

    void beginEdit();

    void endEdit();

    void commitEdit();

    void setBaseValue(double n);

    void setSpan(double n);

    void setLimit(double n);

    ItemDescriptor getItemDescriptor();

    TrackBase getTrackNode();

    Res copyAsResource();

    NoteEditorLayerBase getNoteLayer();

    AbstractChainedDevice getChainPeer();

    ModelObject getParent();

    ModelObject copyAsModelObject();

    ParameterGroup getGroup();

    Object getClip();

    Project2 getProject();
}
