/*
 * Keeps a controller document's members in plain fields. Listeners hear of changes through two
 * channels: scalar members tell the per-id value listeners that ModelObject keeps, and the two
 * list members tell refs attached by list name in a separate registry. Each logging setter calls
 * recordChange before it assigns, so the old value is still in the field at that moment. Listeners
 * fire only after the assignment. Value listeners receive the document itself, not the value, so
 * they read the new value back through the getters.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The state of a controller document, as {@link ControlSurfaceDocumentState} routes it by id: its
 * title (2360), the id of its driver (2361), whether it is connected (4880), its instance index
 * (4881), whether its settings are shown (5268), its settings categories (5131), its mappings
 * (5715), its track cursors (7141), the name the user gave the controller (12128) and its rank
 * (14). A setter records the change, then stores the value and tells the member's listeners; a
 * store only stores and tells; the listener pairs add and remove a listener of the member; a list
 * tells its attached refs of each insertion and removal.
 */
public class ControlSurfaceData extends ModelObject {
    /**
     * List refs are keyed by the names "settingsCategories" and "trackCursors", so a ref attached
     * to one list hears nothing of the other or of any scalar member.
     */
    private final NamedValueListeners listListeners = new NamedValueListeners();
    String title;
    UUID driverId;
    boolean isConnected;
    int instanceIndex;
    boolean settingsShown;
    /**
     * Both lists start empty rather than null, so the count getters return 0 and
     * getSettingsCategory returns null before anything is inserted.
     */
    List settingsCategories = new ArrayList();
    /**
     * No method of this class assigns mappings, so getMappings returns null until the field is set
     * from elsewhere in the package.
     */
    MappingsRef mappings;
    List trackCursors = new ArrayList();
    String userControllerName;
    /**
     * Nothing in this class assigns rank, so getRank returns its default 0.
     */
    private int rank;

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Example: with title "A", setTitle("B") records the change while the field still holds "A",
     * then stores "B", then each listener reads "B" back.
     */
    public void setTitle(final String value) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(2360), this, value);
        title = value;
        fireValueChanged(2360);
    }

    /**
     * Skips recordChange, so no change is logged, but listeners of 2360 are still told.
     */
    public void storeTitle(final String value) {
        title = value;
        fireValueChanged(2360);
    }

    public void applyTitleValue(final ParameterValue listener) {
        getValueListeners(2360).add(listener);
    }

    public void writeTitleValue(final ParameterValue listener) {
        getValueListeners(2360).remove(listener);
    }

    public UUID getDriverId() {
        return driverId;
    }

    public void setDriverId(final UUID value) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(2361), this, value);
        driverId = value;
        fireValueChanged(2361);
    }

    public void storeDriverId(final UUID value) {
        driverId = value;
        fireValueChanged(2361);
    }

    public void pushDriverIdValue(final ParameterValue listener) {
        getValueListeners(2361).add(listener);
    }

    public void emitDriverIdValue(final ParameterValue listener) {
        getValueListeners(2361).remove(listener);
    }

    public boolean getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(final boolean value) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(4880), this, value);
        isConnected = value;
        fireValueChanged(4880);
    }

    public void storeIsConnected(final boolean value) {
        isConnected = value;
        fireValueChanged(4880);
    }

    public void pushIsConnectedValue(final ParameterValue listener) {
        getValueListeners(4880).add(listener);
    }

    public void emitIsConnectedValue(final ParameterValue listener) {
        getValueListeners(4880).remove(listener);
    }

    public int getInstanceIndex() {
        return instanceIndex;
    }

    public void setInstanceIndex(final int value) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(4881), this, value);
        instanceIndex = value;
        fireValueChanged(4881);
    }

    public void storeInstanceIndex(final int value) {
        instanceIndex = value;
        fireValueChanged(4881);
    }

    /**
     * Despite the generic names, this pair and writeValue act on the instance index, member 4881.
     */
    public void applyValue(final ParameterValue listener) {
        getValueListeners(4881).add(listener);
    }

    public void writeValue(final ParameterValue listener) {
        getValueListeners(4881).remove(listener);
    }

    public boolean getSettingsShown() {
        return settingsShown;
    }

    public void setSettingsShown(final boolean value) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(5268), this, value);
        settingsShown = value;
        fireValueChanged(5268);
    }

    public void storeSettingsShown(final boolean value) {
        settingsShown = value;
        fireValueChanged(5268);
    }

    public void pushSettingsShownValue(final ParameterValue listener) {
        getValueListeners(5268).add(listener);
    }

    public void emitSettingsShownValue(final ParameterValue listener) {
        getValueListeners(5268).remove(listener);
    }

    public String getUserControllerName() {
        return userControllerName;
    }

    public void setUserControllerName(final String value) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(12128), this, value);
        userControllerName = value;
        fireValueChanged(12128);
    }

    public void storeUserControllerName(final String value) {
        userControllerName = value;
        fireValueChanged(12128);
    }

    public void applyUserControllerNameValue(final ParameterValue listener) {
        getValueListeners(12128).add(listener);
    }

    public void writeUserControllerNameValue(final ParameterValue listener) {
        getValueListeners(12128).remove(listener);
    }

    public ModelObject getMappings() {
        return (ModelObject) mappings;
    }

    public List getSettingsCategories() {
        return settingsCategories;
    }

    public int getSettingsCategoriesCount() {
        return settingsCategories.size();
    }

    public ModelObject getSettingsCategoryAt(final int index) {
        return (ModelObject) settingsCategories.get(index);
    }

    public int indexOfSettingsCategory(final SettingsCategoryRef item) {
        return settingsCategories.indexOf(item);
    }

    /**
     * Inserts rather than replaces, shifting later items up. The index must lie in 0..size, or
     * List.add throws IndexOutOfBoundsException. Example: [A, B] with C at index 1 gives [A, C,
     * B], and the refs hear of one item inserted at 1.
     */
    public void setSettingsCategoryAt(final SettingsCategoryRef item, final int index) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(5131), this, item);
        settingsCategories.add(index, item);
        listListeners.inserted("settingsCategories", settingsCategories, index, 1);
    }

    /**
     * Never records a change; with notify false the insertion is also silent to the attached refs.
     */
    public void setSettingsCategoryFlagAt(final SettingsCategoryRef item, final int index, final boolean notify) {
        settingsCategories.add(index, item);
        if (notify) {
            listListeners.inserted("settingsCategories", settingsCategories, index, 1);
        }
    }

    public void clearSettingsCategories() {
        // The clear is recorded with null as its value, since there is no single new item.
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(5131), this, null);
        // Refs are told of the removal of 0..size before clear runs, so they can still read the
        // items being removed.
        listListeners.removing("settingsCategories", settingsCategories, 0, settingsCategories.size());
        settingsCategories.clear();
    }

    public void setSettingsCategoryAction(final ActionRef ref) {
        listListeners.listenList("settingsCategories", ref);
    }

    /**
     * Despite its name, this detaches the ref that setSettingsCategoryAction attached.
     */
    public void applySettingsCategoryAction(final ActionRef ref) {
        listListeners.unlistenList("settingsCategories", ref);
    }

    public List getTrackCursors() {
        return trackCursors;
    }

    public int getTrackCursorsCount() {
        return trackCursors.size();
    }

    public ModelObject getTrackCursorAt(final int index) {
        return (ModelObject) trackCursors.get(index);
    }

    /**
     * Matching goes by equals, and the result is -1 when the item is not in the list.
     */
    public int indexOfTrackCursor(final DeviceView3 item) {
        return trackCursors.indexOf(item);
    }

    public void setTrackCursorAt(final DeviceSource3 item, final int index) {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(7141), this, item);
        trackCursors.add(index, item);
        listListeners.inserted("trackCursors", trackCursors, index, 1);
    }

    public void setTrackCursorFlagAt(final DeviceSource3 item, final int index, final boolean notify) {
        trackCursors.add(index, item);
        if (notify) {
            listListeners.inserted("trackCursors", trackCursors, index, 1);
        }
    }

    public void clearTrackCursors() {
        recordChange(ControlSurfaceDocumentState.INSTANCE.findProperty(7141), this, null);
        listListeners.removing("trackCursors", trackCursors, 0, trackCursors.size());
        trackCursors.clear();
    }

    public void setTrackCursorAction(final ActionRef ref) {
        listListeners.listenList("trackCursors", ref);
    }

    /**
     * Despite its name, this detaches the ref that setTrackCursorAction attached.
     */
    public void storeTrackCursorAction(final ActionRef ref) {
        listListeners.unlistenList("trackCursors", ref);
    }

    /**
     * The settings category of the name, or null when the controller has none of that name.
     */
    public SettingsCategoryRef getSettingsCategory(final String name) {
        // Scans in list order, so when two categories share a name the first one wins. Every item
        // must be a SettingsCategoryRef or the cast throws. A null name throws
        // NullPointerException as soon as the list holds at least one category.
        for (final Object category : settingsCategories) {
            if (name.equals(((SettingsCategoryRef) category).getName())) {
                return (SettingsCategoryRef) category;
            }
        }
        return null;
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            // Each listener gets the document itself, not the changed value, so it must call the
            // matching getter to read what was stored.
            listener.eventOccurred(this);
        }
    }
}
