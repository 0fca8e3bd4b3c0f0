package unnamed;

/**
 * The surface of a document editor that takes editor actions, named by the ids below (zoom,
 * tools, selection, transport); widgets find it through their adapters.
 */
public interface ParentSurface {
    String ABORT_DRAG = "abort_drag";
    String END = "end";
    String ERASER_TOOL = "eraser_tool";
    String KNIFE_TOOL = "knife_tool";
    String PEN_TOOL = "pen_tool";
    Command PLAYBACK_PRIMARY = new Command("playback_primary").register();
    Command PLAYBACK_SECONDARY = new Command("playback_secondary").register();
    String POINTER_TOOL = "pointer_tool";
    String PRIMARY_TOGGLE = "primary_toggle";
    String SECONDARY_TOGGLE = "secondary_toggle";
    String SELECT_ALL = "select_all";
    String START = "start";
    String STOP_ICON = "stop_icon";
    String TIME_ACTION = "time_action";
    String TIME_SELECTION_TOOL = "time_selection_tool";
    String ZOOM_IN = "zoom_in";
    String ZOOM_IN_FINE = "zoom_in_fine";
    String ZOOM_IN_LANE_HEIGHTS_ALL = "zoom_in_lane_heights_all";
    String ZOOM_IN_LANE_HEIGHTS_SELECTED = "zoom_in_lane_heights_selected";
    String ZOOM_OUT = "zoom_out";
    String ZOOM_OUT_LANE_HEIGHTS_ALL = "zoom_out_lane_heights_all";
    String ZOOM_OUT_LANE_HEIGHTS_SELECTED = "zoom_out_lane_heights_selected";
    String ZOOM_TO_FIT = "zoom_to_fit";
    String ZOOM_TO_FIT_SELECTION_OR_ALL = "zoom_to_fit_selection_or_all";
    String ZOOM_TO_FIT_SELECTION_OR_PREVIOUS = "zoom_to_fit_selection_or_previous";
    String ZOOM_TO_SELECTION = "zoom_to_selection";

    ClipDetailPanel getClipEditor();

    void openEditor();

    void refreshSurface();

    ArrangerClipList getClipList();

    Object getActiveClip();

    default void refresh() {
        refreshSurface();
    }

    /**
     * Switches the surface to editing the notes of its clips.
     */
    void editNotes();

    void enterAutomationMode();

    /** The surface's menu of the commands of a widget selection kind. */
    com.drarovan.ramona.core.MenuBuilder buildMenu(WidgetSelectionKind kind, Command[] commands);

    void scrollToPlayPosition();

    void reveal();

    /** Takes in a widget of the surface when it is attached. */
    void addChild(Target widget);

    /** Lets go of a widget of the surface when it is detached. */
    void removeChild(Target widget);

    /** Keeps a widget that was taken out of its parent known to the surface. */
    void registerChild(Target widget);

    /** Shows the device chain of the surface's track. */
    void showDeviceChain();

    /** The device chain view of the surface, or null while it shows none. */
    DeviceChainView getChainView();

    /** The toolbar holding the commands of a widget selection kind. */
    Toolbar createToolbar(WidgetSelectionKind kind, Command[] commands);

    /** The surface's text for the key, filled with the arguments. */
    String translate(String key, Object... arguments);

    /** The arranger of the surface, or null while it shows none. */
    ArrangerContext getArrangerContext();

    SecondaryClipEditor getSecondaryEditor();

    /** What follows the time range chosen on the surface. */
    TimeRangeTarget getRangeTarget();

    /** Runs the editor action of the given id (one of the ids above) on the surface. */
    void invokeAction(String actionId);

    /** Switches the surface to showing content of the kind (the launcher's clips). */
    void setContentKind(ContentKind kind);
}
