package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * The device panel of a constant atom: a panel widget that is also the base item its descriptor
 * (ConstantAtomDevicePanelWidget) builds. Descriptor getters return the shared descriptor, copy
 * getters a fresh duplicate.
 */
public class ConstantAtomPanelWidget extends PanelWidget {
    /** The model node the panel shows; null until one is set. */
    private ModelNode model;

    /** A panel made and fully initialized. */
    public static ConstantAtomPanelWidget create() {
        final ConstantAtomPanelWidget panel = new ConstantAtomPanelWidget();
        panel.finishInit();
        return panel;
    }

    protected ConstantAtomPanelWidget() {
    }

    public ConstantAtomDevicePanelWidget getType() {
        return ConstantAtomDevicePanelWidget.INSTANCE;
    }

    public ConstantAtomPanelWidget copyAsPanel() {
        return (ConstantAtomPanelWidget) new DuplicationSession().duplicate(this);
    }

    @Override
    public ModelNode getModel() {
        return model;
    }

    public void setModel(final ModelNode model) {
        this.model = model;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getType();
    }

    @Override
    public Res copyRes() {
        return copyAsPanel();
    }

    @Override
    public ItemDescriptor getFactoryBase() {
        return getType();
    }

    @Override
    public PanelWidget copyWidget() {
        return copyAsPanel();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getType();
    }

    @Override
    public Target copyTarget() {
        return copyAsPanel();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getType();
    }

    @Override
    public ItemLink copyItemLink() {
        return copyAsPanel();
    }

    @Override
    public ModelObject copyModelObject() {
        return copyAsPanel();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getType();
    }
}
