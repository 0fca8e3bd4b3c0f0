package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base of a selection of note clips shown in a panel (DevicePanelSelection). It holds the selection
 * model (the lead clip and the selected clips, kept in the order compareItems gives), whether the
 * selection is active and whether it reaches below the selected items (deep selection), the device
 * panel it belongs to and the widget hosting that panel, the preset provider that
 * createPresetProvider makes and the actions registered for it. It is made in steps:
 * initSelectionBase, then the subclass's own set-up, then completeInitialization.
 */
public abstract class PanelSelectionBase {

    /**
     * The context the selection's actions run in, as createContext makes it. (Context in the
     * package stays the time mapping; inside a panel selection the name means this.)
     */
    public interface Context {
        /** The widget hosting the panel the selection belongs to. */
        Target getPanelHost();
    }

    /** The lead clip and the selected clips, in the order compareItems gives. */
    protected final class SelectionModel {
        private NoteClip2 lead;
        private final List<NoteClip2> selection = new ArrayList<>();

        public NoteClip2 getLead() {
            return lead;
        }

        public void setLead(final NoteClip2 lead) {
            this.lead = lead;
        }

        /** Replaces the whole selection with the clips, ordered by compareItems. */
        @SuppressWarnings("unchecked")
        public void setSelection(final Collection clips) {
            selection.clear();
            selection.addAll(clips);
            selection.sort(PanelSelectionBase.this::compareItems);
        }

        public List<NoteClip2> getSelection() {
            return Collections.unmodifiableList(selection);
        }

        public boolean isSelected(final NoteClip2 clip) {
            return selection.contains(clip);
        }

        public int getCount() {
            return selection.size();
        }
    }

    protected final SelectionModel selectionModel = new SelectionModel();

    private final List<AbstractClipAction> registeredActions = new ArrayList<>();
    private PresetProvider presetProvider;
    private DevicePanel devicePanel;
    private Target panelHost;
    private boolean active;
    private boolean deepSelection;
    private boolean baseInitialized;
    private boolean initialized;

    protected PanelSelectionBase() {
    }

    /** The first step of a subclass's set-up: the preset provider is made. */
    protected void initSelectionBase() {
        this.presetProvider = createPresetProvider();
        this.baseInitialized = true;
    }

    /**
     * Registers the selection's default action and the actions it offers (those of no particular
     * scope), each once.
     */
    protected void registerActions() {
        registeredActions.clear();
        final AbstractClipAction defaultAction = getDefaultAction();
        if (defaultAction != null) {
            registeredActions.add(defaultAction);
        }
        for (final AbstractClipAction action : getActions(null)) {
            if (action != null && !registeredActions.contains(action)) {
                registeredActions.add(action);
            }
        }
    }

    public List<AbstractClipAction> getRegisteredActions() {
        return Collections.unmodifiableList(registeredActions);
    }

    /** The last step of making the selection. */
    public void completeInitialization() {
        assert baseInitialized;
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected abstract PresetProvider createPresetProvider();

    public PresetProvider getPresetProvider() {
        return presetProvider;
    }

    /** The actions the selection offers in the scope. */
    public abstract AbstractClipAction[] getActions(ActionScope scope);

    /** The action a click on the selection runs. */
    public abstract AbstractClipAction getDefaultAction();

    /** A new context for the selection's actions. */
    public abstract Context createContext();

    /** The order of two selected clips (negative when the first comes first). */
    protected abstract int compareItems(NoteClip2 first, NoteClip2 second);

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    /** The selection stops being active. */
    public void deactivate() {
        setActive(false);
    }

    /** Whether the selection takes in what lies below the selected items, not only the items. */
    public boolean isDeepSelection() {
        return deepSelection;
    }

    public void setDeepSelection(final boolean deepSelection) {
        this.deepSelection = deepSelection;
    }

    public DevicePanel getDevicePanel() {
        return devicePanel;
    }

    public void setDevicePanel(final DevicePanel devicePanel) {
        this.devicePanel = devicePanel;
    }

    /** The widget hosting the panel the selection belongs to. */
    public Target getPanelHost() {
        return panelHost;
    }

    public void setPanelHost(final Target panelHost) {
        this.panelHost = panelHost;
    }
}
