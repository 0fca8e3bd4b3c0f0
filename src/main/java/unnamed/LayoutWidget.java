package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class LayoutWidget {
    public abstract void addChild(Object value);

    public abstract void setPreferredWidth(long value);

    public abstract void setWeight(float value);

    public abstract void setAlignment(Object value);

    public abstract void validate() throws InvariantFailedException;

    public abstract ItemDescriptor getMetaInfo();

    public abstract Res getResource();

    public abstract LayoutWidgetDescriptor getPrototype();

    public abstract LayoutWidget toSnapshot();

    public abstract GroupLayoutDescriptor getFactory();

    public abstract GroupLayoutWidget asModel();

    public abstract TrackLayoutDescriptor getBuilder();

    public abstract TrackLayoutWidget createView();

    public abstract BaseItemType getTypeInfo();

    public abstract BaseItem asTemplate();

    public abstract CellWidgetBase getHandler();

    public abstract ItemAccess asDescriptor();

    public abstract WidgetSpec getOptions();

    public abstract Target asWidget();

    public abstract AbstractSpec getContext();

    public abstract ItemLink asNode();

    public abstract ModelObject asResource();

    public abstract ItemFactory getRegistry();

    public abstract void onAttach();

    public abstract Object getLayout();

    public abstract void onDetach();

    protected abstract void onChange(ChangeEvent changeEvent);

    protected abstract void onSync();
}
