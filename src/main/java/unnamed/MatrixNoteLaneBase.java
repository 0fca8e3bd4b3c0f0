/*
 * Ties the note lane into the model layer: the lane model and lane state are the parent's model
 * and host widget cast to their specific types. Each type-descriptor getter returns the one
 * MatrixNoteLaneWidgetType instance, while the instance getters go through copyWidget. applyFlags
 * hands the two flags to the edit widget's initialize, and initDefaults adds nothing.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class MatrixNoteLaneBase extends AbstractClipEditWidget implements IMatrixNoteLaneBase {

    protected MatrixNoteLaneBase() {
    }

    protected final void initDefaults() {
    }

    /**
     * The lane's set-up step with its two flags (enabled, preview), under the name the matrix note
     * lane calls it by: the edit widget's initialize.
     */
    protected final void applyFlags(final boolean enabled, final boolean preview) {
        initialize(enabled, preview);
    }

    /**
     * Each call makes a fresh duplicate through a new DuplicationSession; getWidget, getEditor,
     * getController, getItemAccess, getPanel, getHandle, getTarget and clone therefore never return this
     * instance, and each allocates.
     */
    public MatrixNoteLane copyWidget() {
        // The cast requires this object to be a MatrixNoteLane; any other subclass of this base
        // fails here with ClassCastException.
        return (MatrixNoteLane) new DuplicationSession().duplicate((MatrixNoteLane) this);
    }

    public MatrixNoteLaneWidgetType getDefaultType() {
        return MatrixNoteLaneWidgetType.INSTANCE;
    }

    public LaneModel getLaneModel() {
        // Reads the parent's model, not the getModel override below, which itself returns this
        // cast value.
        return (LaneModel) super.getModel();
    }

    public LaneState getLaneState() {
        // getHostWidget and getStateView both return this value, so all three give the same
        // object.
        return (LaneState) super.getHostWidget();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public Container getHostWidget() {
        return getLaneState();
    }

    @Override
    public PathConnector getModel() {
        return getLaneModel();
    }

    @Override
    public ItemDescriptor getTypeRef() {
        return getDefaultType();
    }

    @Override
    public ViewBase getStateView() {
        return getLaneState();
    }

    @Override
    public Res getWidget() {
        return copyWidget();
    }

    @Override
    public WidgetTypeBase createParam() {
        return getDefaultType();
    }

    @Override
    public AbstractClipEditWidget getEditor() {
        return copyWidget();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getDefaultType();
    }

    @Override
    public AbstractMatrixNoteLaneController getWidgetImpl() {
        return copyWidget();
    }

    @Override
    public BaseItemType getKind() {
        return getDefaultType();
    }

    @Override
    public BaseItem getController() {
        return copyWidget();
    }

    @Override
    public CellWidgetBase getMeta() {
        return getDefaultType();
    }

    @Override
    public ItemAccess getItemAccess() {
        return copyWidget();
    }

    @Override
    public WidgetSpec getFactory() {
        return getDefaultType();
    }

    @Override
    public Target getPanel() {
        return copyWidget();
    }

    @Override
    public AbstractSpec getSpec() {
        return getDefaultType();
    }

    @Override
    public ItemLink getHandle() {
        return copyWidget();
    }

    @Override
    public ModelObject getTarget() {
        return copyWidget();
    }

    @Override
    public ItemFactory getInfo() {
        return getDefaultType();
    }

    @Override
    public Object clone() {
        return copyWidget();
    }

}
