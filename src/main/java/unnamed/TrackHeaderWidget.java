package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;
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

    /** Whether the header has been attached; set by {@link #onAttach()}. */
    private boolean attachedHeader;

    /** The theme last applied to the header; null until {@link #applyTheme} runs. */
    private ThemeModel themeModel;

    /** The track group the header shows, and the value block its edits go to; set by {@link #attach}. */
    private TrackGroup2 trackGroup;
    private ValueBlock valueBlock;

    /** Binds the header to the track group it shows and the value block its edits go to. */
    protected void attach(final TrackGroup2 trackGroup, final ValueBlock valueBlock) {
        this.trackGroup = trackGroup;
        this.valueBlock = valueBlock;
    }

    /** Attaches a widget slot to a value, as {@link #attachTo} does. */
    protected void attach(final KeyHandle slot, final Object source) {
        attachTo(slot, source);
    }

    /** The header is attached: runs the model's attach hook and marks the header laid out. */
    @Override
    public void onAttach() {
        super.onAttach();
        attachedHeader = true;
    }

    /** Whether the header is laid out: it has been attached. */
    public boolean getLayout() {
        return attachedHeader;
    }

    public abstract ColorState getColorState();

    /** Applies the theme to the header: from now on it is the header's theme model. */
    protected void applyTheme(ThemeModel themeModel) {
        this.themeModel = themeModel;
    }

    /** The theme model last applied to the header. */
    public ThemeModel getModel() {
        return themeModel;
    }

    /** The theme the header is drawn with: the application's theme. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** What the header is drawn with: the provider of its theme. */
    public com.drarovan.flt.widget.theme.ThemeProvider getWidgetContext() {
        return getProvider();
    }

    protected abstract Target getHeaderTarget();

}
