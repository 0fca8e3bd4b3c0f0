package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;

/**
 * The panel that shows a built widget for a target in a view (what ViewPanelFactory.create
 * makes): an item holding the widget as its content, tied to the target it stands for.
 */
public class ViewPanel extends BaseItem implements ViewPanelFactory {
    private ClipLauncherTarget target;

    protected ViewPanel() {
    }

    /** A panel showing the content for the target. */
    public static ViewPanel create(final BooleanPropertyHost content, final ClipLauncherTarget target) {
        final ViewPanel panel = new ViewPanel();
        panel.initialize();
        panel.target = target;
        panel.setContent(content);
        panel.onCreated();
        return panel;
    }

    /** The target the panel stands for. */
    public ClipLauncherTarget getPanelTarget() {
        return target;
    }
}
