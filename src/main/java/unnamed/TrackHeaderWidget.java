package unnamed;

import com.drarovan.flt.widget.theme.ThemeModel;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class TrackHeaderWidget extends BaseItem implements TrackWidget, ArrangerTrackWidget, ArrangerWidget {
    public abstract ItemDescriptor getMetaInfo();

    public abstract Res getResource();

    public abstract TrackHeaderWidget asModel();

    public abstract TrackWidgetType getSpecModel();

    public abstract ArrangerTrackWidgetType asView();

    public abstract ArrangerTrackWidget asPanel();

    public abstract ArrangerWidgetType getBuilder();

    public abstract ArrangerWidget createView();

    public abstract BaseItemType getTypeInfo();

    public abstract BaseItem asTemplate();

    public abstract CellWidgetBase getHandler();

    public abstract ItemAccess asDescriptor();

    public abstract WidgetSpec getOptions();

    public abstract Target asTarget();

    public abstract ItemLink asNode();

    public abstract ModelObject asResource();

    public abstract ItemFactory getRegistry();

    public abstract void onAttach();

    public abstract boolean getLayout();

    public abstract ColorState getColorState();

    protected abstract void applyTheme(ThemeModel themeModel);

    protected abstract Target getHeaderTarget();

}
