package unnamed;

import com.drarovan.flt.packaging.manager.SourceHandle;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class RoutingNode extends RoutingNodeBase {
    protected Object target;

    public abstract void validate() throws InvariantFailedException;

    public abstract TrackSendTargetListener getTarget();

    public abstract ItemDescriptor getTypeInfo();

    public abstract Res getResource();

    public abstract SelectorWidget getSelectorWidget();

    public abstract RoutingNode createSourceNode();

    public abstract ButtonWidgets getButtonWidgets();

    public abstract RoutingBase getBase();

    public abstract ChooserWidget getChooserWidget();

    public abstract ChooserWidgetImpl getChooserWidgetImpl();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTargetRef();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink getItemLink();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getKindInfo();

    public abstract void onAttach();

    public abstract boolean isValid();

    public abstract RoutingMenuBuilder buildMenuBuilder();

    public abstract SourceHandle resolveHandle(Object hint);

    public abstract void setSelection(Object obj);

    protected abstract boolean matches(Object item, Object hint);

    public abstract ModelObject getSourceTrack();

    public abstract ModelObject getSourceDevice();

    public abstract ModelObject getSourceClip();

    public abstract TimelineEditor getTimelineEditor();
}
