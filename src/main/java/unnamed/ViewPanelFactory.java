package unnamed;

public interface ViewPanelFactory {
    /** The view panel showing the content for the target. */
    static Target create(final BooleanPropertyHost content, final com.drarovan.flt.document.core.iface.ClipLauncherTarget target) {
        return ViewPanel.create(content, target);
    }
}
