/*
 * Mutable settings held in plain fields and collections: two listener lists that add and remove
 * edit, a fixed panel settings object, two flags, a title, a snap setting and per-host focus
 * states that fall back to FocusState.NONE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings an editor starts with ({@link EditorSettings#createDefault()}): its listeners, the
 * follow flag (off) and the settings of its panel (the panel's defaults).
 */
public class DefaultEditorSettings implements EditorSettings {
    /**
     * Plain list: adding the same handler twice keeps both copies, and remove drops only the first
     * equal entry.
     */
    private final List<EventHandler> listeners = new ArrayList<>();
    private final List<EventHandler> changeListeners = new ArrayList<>();
    /**
     * Taken once at construction and never replaced, so callers always get this same object back.
     */
    private final PanelSettings panelSettings = PanelSettings.defaults();
    private boolean trackFollow;
    /**
     * Keyed by host with HashMap equality; a host that was never set reads as FocusState.NONE.
     */
    private final java.util.Map<Object, FocusState> focusStates = new java.util.HashMap<>();
    /**
     * The title and the snap setting stay null until their setters are called.
     */
    private String title;
    private boolean active;
    private ValueHolder snapSetting;

    @Override
    public void addListener(final EventHandler eventHandler) {
        listeners.add(eventHandler);
    }

    @Override
    public void addChangeListener(final EventHandler eventHandler) {
        changeListeners.add(eventHandler);
    }

    @Override
    public void removeListener(final EventHandler eventHandler) {
        listeners.remove(eventHandler);
    }

    @Override
    public void removeChangeListener(final EventHandler eventHandler) {
        changeListeners.remove(eventHandler);
    }

    @Override
    public boolean isTrackFollow() {
        return trackFollow;
    }

    public void setTrackFollow(final boolean trackFollow) {
        this.trackFollow = trackFollow;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public ValueHolder getSnapSetting() {
        return snapSetting;
    }

    public void setSnapSetting(final ValueHolder snapSetting) {
        this.snapSetting = snapSetting;
    }

    @Override
    public PanelSettings getPanelSettings() {
        return panelSettings;
    }

    @Override
    public FocusState getFocusState(final Object host) {
        return focusStates.getOrDefault(host, FocusState.NONE);
    }

    public void setFocusState(final Object host, final FocusState state) {
        // Putting a state again for the same host replaces the earlier one.
        focusStates.put(host, state);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
