/*
 * Base of the selection-layer descriptors: it holds a property list and forwards every field
 * dispatch it does not make abstract. Each concrete dispatch asks superDescriptorFor for the
 * descriptor that handles the field number, casts it to EditorLayerBase and calls the same method
 * with unchanged arguments. A subclass overrides a dispatch for the fields it declares and leaves
 * the others to be forwarded. List reads and the selection property stay abstract, so each
 * concrete layer must supply both.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class EditorLayerBase extends SelectionDefinition {
    /** The list the layer registers its properties in. */
    protected final List properties = new java.util.ArrayList();

    /**
     * Name and id pass to SelectionDefinition unchanged; this class adds nothing to them.
     */
    protected EditorLayerBase(String name, int id)
    {
        super(name, id);
    }

    /**
     * Adds the members of the super descriptor first; a subclass adds its own after them.
     */
    protected void registerPropertyList(final List list) {
        // The list is filled in place and nothing is returned, so the caller reads the additions
        // from the same list it passed.
        collectProperties(list);
    }

    /**
     * No default here: each concrete layer must name the parameter that holds its selection.
     */
    public abstract ObjectParameter getSelectionProperty();

    public Object dispatchListAction(final EditorTarget model, final int param, final List list) {
        // The cast needs superDescriptorFor to return an EditorLayerBase for param; any other
        // descriptor type throws ClassCastException. The model and list pass through, and that
        // descriptor's result is returned as it is.
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchListAction(model, param, list);
    }

    /**
     * Unlike the other dispatches this one is abstract, so every concrete layer answers list reads
     * itself instead of forwarding them.
     */
    public abstract Object dispatchListGet(Res res, int param, List list);

    protected void dispatchSetObject(final Res res, final int param, final ActionRef actionRef) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetObject(res, param, actionRef);
    }

    protected void dispatchSetObjectValue(final Res res, final int param, final ActionRef actionRef) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetObjectValue(res, param, actionRef);
    }

    protected void dispatchClearNoteLanes(final Res res, final int param) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchClearNoteLanes(res, param);
    }

    /**
     * The index and flag are not checked here; they reach the receiving descriptor as given.
     */
    protected void dispatchSetNoteLaneFlag(final Res res, final int param, final ModelObject modelObject, final int index, final boolean flag) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetNoteLaneFlag(res, param, modelObject, index, flag);
    }

    protected void dispatchSetNoteLaneAt(final Res res, final int param, final ModelObject modelObject, final int index) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetNoteLaneAt(res, param, modelObject, index);
    }

    /**
     * The lane's index is whatever the forwarded descriptor reports; no value is computed or
     * adjusted here.
     */
    public int dispatchIndexOfNoteLane(final Res res, final int param, final ModelObject modelObject) {
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchIndexOfNoteLane(res, param, modelObject);
    }

    public ModelObject dispatchGetNoteLane(final Res res, final int param, final int index) {
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchGetNoteLane(res, param, index);
    }

    public int dispatchGetIntField(final Res res, final int param) {
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchGetIntField(res, param);
    }

    public List dispatchGetListField(final Res res, final int param) {
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchGetListField(res, param);
    }

    protected void dispatchSetListField(final Res res, final int param, final List list) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetListField(res, param, list);
    }

    /**
     * Kept separate from dispatchSetValue below, so each call reaches the same-named method on the
     * handling descriptor.
     */
    public void dispatchSetValueRef(final Res res, final int param, final ParameterValue parameterValue) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetValueRef(res, param, parameterValue);
    }

    public void dispatchSetValue(final Res res, final int param, final ParameterValue parameterValue) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetValue(res, param, parameterValue);
    }

    /**
     * The three boolean setters forward separately, each to the method of the same name, never to
     * one another.
     */
    public void dispatchSetBooleanFlag(final Res res, final int param, final boolean value) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetBooleanFlag(res, param, value);
    }

    public void dispatchSetBooleanValue(final Res res, final int param, final boolean value) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetBooleanValue(res, param, value);
    }

    protected void dispatchSetBooleanField(final Res res, final int param, final boolean value) {
        ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchSetBooleanField(res, param, value);
    }

    public boolean dispatchGetBooleanField(final Res res, final int param) {
        return ((EditorLayerBase) superDescriptorFor(param, EditorLayerBase.class)).dispatchGetBooleanField(res, param);
    }
}
