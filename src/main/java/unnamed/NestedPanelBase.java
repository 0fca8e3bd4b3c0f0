package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

/**
 * Base of a panel that shows a nested device chain of a track group (DeviceChainWidget): it keeps
 * the group and the colours its widgets are built with, its frame shows the nested chain that
 * createNestedChain builds for the group, and a subclass says how the group's track, chain and
 * device children are built. It is made in steps: initialize, then setupFrame, then onCreated.
 */
public abstract class NestedPanelBase extends PanelBase {

    /** The spacing of the blocks a nested panel builds: the gap between neighbouring slots. */
    public static final int DEFAULT_SIZE = GAP;

    private TrackGroup2 trackGroup;
    private PanelContext panelContext;

    protected NestedPanelBase() {
        super();
    }

    /** The first step of making the panel: the group it shows and the colours it builds with are kept. */
    protected void initialize(final TrackGroup2 trackGroup, final PanelContext panelContext) {
        initialize();
        this.trackGroup = trackGroup;
        this.panelContext = panelContext;
    }

    public TrackGroup2 getTrackGroup() {
        return trackGroup;
    }

    public PanelContext getPanelContext() {
        return panelContext;
    }

    /** Builds the panel's frame: the nested chain of its group becomes its content. */
    protected void setupFrame() {
        attachContent(createNestedChain(trackGroup));
    }

    /** The last step of making the panel: the construction ends and the panel is configured. */
    protected void onCreated() {
        finishInit();
        configure();
    }

    /** Whether the panel can be collapsed. */
    protected abstract boolean isCollapsible();

    /** The widget of a track child of the group. */
    protected abstract Target createTrackWidget(Cursor2 child);

    /** The widget of the nested chain of the group. */
    protected abstract Target createNestedChain(TrackGroup2 group);

    /** The widget of a chain child of the group. */
    protected abstract Target createChainWidget(Cursor2 child);

    /** The widget of a device child of the group. */
    protected abstract Target createDeviceWidget(Cursor2 child);
}
