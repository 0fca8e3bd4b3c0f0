package unnamed;

public abstract class AbstractOnlineResourcesPanel extends BaseItem {

    protected abstract String getResourceId();

    /** The application's theme, which the panel's headers take their font from. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

}
