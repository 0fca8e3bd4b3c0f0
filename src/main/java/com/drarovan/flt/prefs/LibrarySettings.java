/*
 * Holds the library preferences in one object that getInstance shares: each scalar setting in a
 * field, each location list in an ArrayList, and two maps of listeners keyed by the setting's
 * name. A scalar setter stores a new value only when it differs from the old one, then calls
 * changed, which tells every ParameterValue bound under that name. List changes go through insert
 * and clear, which report the affected range to the ActionRef listeners of that list, wrapped in a
 * ListView. Only getInstance is synchronized; the fields, lists and maps have no locking.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.drarovan.controlsurface.prefs.PackageListFilter;
import com.drarovan.controlsurface.prefs.PreferenceObject;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.BrowserSettings;
import unnamed.DeviceBrowserPreferences;
import unnamed.IndexedCollection;
import unnamed.InitialBrowsingSessionStatePreferences;
import unnamed.ParameterValue;
import unnamed.StandardLibraryLocation;
import unnamed.Versioned3;

/**
 * The library preferences, as Copyable describes them: where the projects, the library and the
 * controller scripts go (as set and as in effect), whether legacy content is included and
 * packages are suggested for download, the browser settings, and the lists of content, music and
 * plug-in locations and of the standard locations the user removed. A value set through its
 * setter tells the listeners bound to it; a list tells the listeners added to it of insertions and
 * of being cleared.
 */
public class LibrarySettings extends PreferenceObject
{
    /**
     * The six location strings start as empty strings, not null, so a getter returns "" before
     * anything is set.
     */
    String projectsLocation = "";
    String projectsEffectiveLocation = "";
    String libraryLocation = "";
    String libraryEffectiveLocation = "";
    String controllerScriptsLocation = "";
    String controllerScriptsEffectiveLocation = "";
    /**
     * Both flags start as false, the Java default.
     */
    boolean shouldIncludeLegacyContent;
    boolean suggestPackagesToDownload;
    /**
     * These five have no setter in this class; the fields are package-private, and each getter
     * returns whatever is stored, null until something assigns it.
     */
    DeviceBrowserPreferences deviceBrowserPreferences;
    BrowserSettings browserSettings;
    InitialBrowsingSessionStatePreferences initialBrowsingSessionStatePreferences;
    PackageListFilter packageManagerFilterSettings;
    PackageListFilter browserPackageFilterSettings;
    /**
     * Raw ArrayLists whose getters hand out the live list; an add or clear made through that list
     * bypasses insert and clear, so no listener hears of it.
     */
    List contentLocations = new ArrayList();
    List musicLocations = new ArrayList();
    List pluginLocations = new ArrayList();
    List explicitlyRemoveStandardLibraryLocations = new ArrayList();
    /**
     * Keyed by the exact names that changed() is called with, such as "libraryLocation"; a
     * misspelt key in bind or changed silently reaches no one. The list for a key is created on
     * its first bind.
     */
    private final Map<String, List<ParameterValue>> valueListeners = new HashMap<>();
    /**
     * Listeners of the location lists, keyed by the list's field name; kept apart from
     * valueListeners because they receive insertion and removal ranges, not a plain change event.
     */
    private final Map<String, List<ActionRef>> listListeners = new HashMap<>();

    private static LibrarySettings instance;

    public LibrarySettings()
    {
    }

    /**
     * The one library preferences object the program shares, made on first use.
     */
    public static synchronized LibrarySettings getInstance()
    {
        // Made on the first call; the method is synchronized, so two threads calling at once get
        // the same object. The constructor is public, so a direct call to it gives a separate
        // object.
        if (instance == null) {
            instance = new LibrarySettings();
        }
        return instance;
    }

    public String getProjectsLocation()
    {
        return projectsLocation;
    }

    public void setProjectsLocation(final String value)
    {
        // Objects.equals makes the comparison null-safe: setting the same text again notifies
        // nobody, while going from "" to null counts as a change and does notify.
        if (!Objects.equals(projectsLocation, value)) {
            projectsLocation = value;
            // The field is updated before changed runs, so a listener that reads the getter during
            // the event sees the new value.
            changed("projectsLocation");
        }
    }

    /**
     * Binding the same listener twice stores it twice, and it is then told of each change twice.
     */
    public void bindProjectsLocation(final ParameterValue listener)
    {
        bind("projectsLocation", listener);
    }

    /**
     * Removes one binding of the listener from this setting's list; with duplicate bindings one
     * copy stays, and a listener never bound is ignored.
     */
    public void setProjectsLocationSource(final ParameterValue listener)
    {
        unbind("projectsLocation", listener);
    }

    public String getProjectsEffectiveLocation()
    {
        return projectsEffectiveLocation;
    }

    public void setProjectsEffectiveLocation(final String value)
    {
        if (!Objects.equals(projectsEffectiveLocation, value)) {
            projectsEffectiveLocation = value;
            changed("projectsEffectiveLocation");
        }
    }

    public void bindProjectsEffectiveLocation(final ParameterValue listener)
    {
        bind("projectsEffectiveLocation", listener);
    }

    public void setProjectsEffectiveLocationSource(final ParameterValue listener)
    {
        unbind("projectsEffectiveLocation", listener);
    }

    public String getLibraryLocation()
    {
        return libraryLocation;
    }

    public void setLibraryLocation(final String value)
    {
        if (!Objects.equals(libraryLocation, value)) {
            libraryLocation = value;
            changed("libraryLocation");
        }
    }

    public void bindLibraryLocation(final ParameterValue listener)
    {
        bind("libraryLocation", listener);
    }

    public void setLibraryLocationSource(final ParameterValue listener)
    {
        unbind("libraryLocation", listener);
    }

    public String getLibraryEffectiveLocation()
    {
        return libraryEffectiveLocation;
    }

    public void setLibraryEffectiveLocation(final String value)
    {
        if (!Objects.equals(libraryEffectiveLocation, value)) {
            libraryEffectiveLocation = value;
            changed("libraryEffectiveLocation");
        }
    }

    public void bindLibraryEffectiveLocation(final ParameterValue listener)
    {
        bind("libraryEffectiveLocation", listener);
    }

    public void setLibraryEffectiveLocationSource(final ParameterValue listener)
    {
        unbind("libraryEffectiveLocation", listener);
    }

    public String getControllerScriptsLocation()
    {
        return controllerScriptsLocation;
    }

    public void setControllerScriptsLocation(final String value)
    {
        if (!Objects.equals(controllerScriptsLocation, value)) {
            controllerScriptsLocation = value;
            changed("controllerScriptsLocation");
        }
    }

    public void bindControllerScriptsLocation(final ParameterValue listener)
    {
        bind("controllerScriptsLocation", listener);
    }

    public void setControllerScriptsLocationSource(final ParameterValue listener)
    {
        unbind("controllerScriptsLocation", listener);
    }

    public String getControllerScriptsEffectiveLocation()
    {
        return controllerScriptsEffectiveLocation;
    }

    public void setControllerScriptsEffectiveLocation(final String value)
    {
        if (!Objects.equals(controllerScriptsEffectiveLocation, value)) {
            controllerScriptsEffectiveLocation = value;
            changed("controllerScriptsEffectiveLocation");
        }
    }

    public void bindControllerScriptsEffectiveLocation(final ParameterValue listener)
    {
        bind("controllerScriptsEffectiveLocation", listener);
    }

    public void setControllerScriptsEffectiveLocationSource(final ParameterValue listener)
    {
        unbind("controllerScriptsEffectiveLocation", listener);
    }

    /**
     * The projects location in effect, which may differ from the one the user set.
     */
    public void setEffectiveProjectsLocation(final String value)
    {
        // Only an alias: the value and the notification go through setProjectsEffectiveLocation,
        // under the key "projectsEffectiveLocation".
        setProjectsEffectiveLocation(value);
    }

    /**
     * The library location in effect, which may differ from the one the user set.
     */
    public void setEffectiveLibraryLocation(final String value)
    {
        setLibraryEffectiveLocation(value);
    }

    /**
     * The controller scripts location in effect, which may differ from the one the user set.
     */
    public void setEffectiveControllerScriptsLocation(final String value)
    {
        setControllerScriptsEffectiveLocation(value);
    }

    public boolean isShouldIncludeLegacyContent()
    {
        return shouldIncludeLegacyContent;
    }

    public void setShouldIncludeLegacyContent(final boolean value)
    {
        // An unchanged value returns without notifying: true to true is silent, while false to
        // true fires once.
        if (shouldIncludeLegacyContent != value) {
            shouldIncludeLegacyContent = value;
            changed("shouldIncludeLegacyContent");
        }
    }

    /**
     * Same as setShouldIncludeLegacyContent, equality check included.
     */
    public void setShouldIncludeLegacyContentFlag(final boolean value)
    {
        setShouldIncludeLegacyContent(value);
    }

    public void bindShouldIncludeLegacyContent(final ParameterValue listener)
    {
        bind("shouldIncludeLegacyContent", listener);
    }

    public void setShouldIncludeLegacyContentSource(final ParameterValue listener)
    {
        unbind("shouldIncludeLegacyContent", listener);
    }

    public boolean isSuggestPackagesToDownload()
    {
        return suggestPackagesToDownload;
    }

    public void setSuggestPackagesToDownload(final boolean value)
    {
        if (suggestPackagesToDownload != value) {
            suggestPackagesToDownload = value;
            changed("suggestPackagesToDownload");
        }
    }

    public void setSuggestPackagesToDownloadFlag(final boolean value)
    {
        setSuggestPackagesToDownload(value);
    }

    public void bindSuggestPackagesToDownload(final ParameterValue listener)
    {
        bind("suggestPackagesToDownload", listener);
    }

    public void setSuggestPackagesToDownloadSource(final ParameterValue listener)
    {
        unbind("suggestPackagesToDownload", listener);
    }

    public DeviceBrowserPreferences getDeviceBrowserPreferences()
    {
        return deviceBrowserPreferences;
    }

    public BrowserSettings getBrowserSettings()
    {
        return browserSettings;
    }

    public InitialBrowsingSessionStatePreferences getInitialBrowsingSessionStatePreferences()
    {
        return initialBrowsingSessionStatePreferences;
    }

    public PackageListFilter getPackageManagerFilterSettings()
    {
        return packageManagerFilterSettings;
    }

    public PackageListFilter getBrowserPackageFilterSettings()
    {
        return browserPackageFilterSettings;
    }

    public List getContentLocations()
    {
        return contentLocations;
    }

    public int sizeOfContentLocations()
    {
        return contentLocations.size();
    }

    /**
     * The cast assumes the stored item is a ModelObject; an index outside 0 to size minus one
     * throws from ArrayList.get.
     */
    public ModelObject getContentLocation(final int index)
    {
        return (ModelObject) contentLocations.get(index);
    }

    /**
     * Matches with equals, so it finds an equal item and not only the same object, and returns -1
     * when none is stored.
     */
    public int indexOfContentLocation(final Versioned3 item)
    {
        return contentLocations.indexOf(item);
    }

    /**
     * Inserts rather than replaces: the item goes in at index and the later items shift up one.
     * With two items, index 2 appends, while index 3 or -1 throws from ArrayList.add before any
     * listener is told.
     */
    public void setContentLocation(final LibraryLocationItem item, final int index)
    {
        insert("contentLocations", contentLocations, item, index, true);
    }

    /**
     * With notify false, the item is still inserted, but no list listener hears of it.
     */
    public void setContentLocationFlag(final LibraryLocationItem item, final int index, final boolean notify)
    {
        insert("contentLocations", contentLocations, item, index, notify);
    }

    /**
     * Listeners are told before the items go; see clear.
     */
    public void clearContentLocations()
    {
        clear("contentLocations", contentLocations);
    }

    /**
     * Registers a list listener under "contentLocations"; no location is added.
     */
    public void addContentLocation(final ActionRef listener)
    {
        addListListener("contentLocations", listener);
    }

    public void removeContentLocation(final ActionRef listener)
    {
        removeListListener("contentLocations", listener);
    }

    public List getMusicLocations()
    {
        return musicLocations;
    }

    public int sizeOfMusicLocations()
    {
        return musicLocations.size();
    }

    public ModelObject getMusicLocation(final int index)
    {
        return (ModelObject) musicLocations.get(index);
    }

    public int indexOfMusicLocation(final Versioned3 item)
    {
        return musicLocations.indexOf(item);
    }

    public void setMusicLocation(final LibraryLocationItem item, final int index)
    {
        // The music, plug-in and removed-standard lists follow the same insert rules as
        // contentLocations, each under its own key.
        insert("musicLocations", musicLocations, item, index, true);
    }

    public void setMusicLocationFlag(final LibraryLocationItem item, final int index, final boolean notify)
    {
        insert("musicLocations", musicLocations, item, index, notify);
    }

    public void clearMusicLocations()
    {
        clear("musicLocations", musicLocations);
    }

    public void addMusicLocation(final ActionRef listener)
    {
        addListListener("musicLocations", listener);
    }

    public void removeMusicLocation(final ActionRef listener)
    {
        removeListListener("musicLocations", listener);
    }

    public List getPluginLocations()
    {
        return pluginLocations;
    }

    public int sizeOfPluginLocations()
    {
        return pluginLocations.size();
    }

    public ModelObject getPluginLocation(final int index)
    {
        return (ModelObject) pluginLocations.get(index);
    }

    public int indexOfPluginLocation(final Versioned3 item)
    {
        return pluginLocations.indexOf(item);
    }

    public void setPluginLocation(final LibraryLocationItem item, final int index)
    {
        insert("pluginLocations", pluginLocations, item, index, true);
    }

    public void setPluginLocationFlag(final LibraryLocationItem item, final int index, final boolean notify)
    {
        insert("pluginLocations", pluginLocations, item, index, notify);
    }

    public void clearPluginLocations()
    {
        clear("pluginLocations", pluginLocations);
    }

    public void addPluginLocation(final ActionRef listener)
    {
        addListListener("pluginLocations", listener);
    }

    public void removePluginLocation(final ActionRef listener)
    {
        removeListListener("pluginLocations", listener);
    }

    public List getExplicitlyRemoveStandardLibraryLocations()
    {
        return explicitlyRemoveStandardLibraryLocations;
    }

    public int sizeOfExplicitlyRemoveStandardLibraryLocations()
    {
        return explicitlyRemoveStandardLibraryLocations.size();
    }

    public ModelObject getExplicitlyRemoveStandardLibraryLocation(final int index)
    {
        return (ModelObject) explicitlyRemoveStandardLibraryLocations.get(index);
    }

    /**
     * Searches with any StandardLibraryLocation, while the setters insert
     * StandardLibraryLocationItem entries; a match uses equals.
     */
    public int indexOfExplicitlyRemoveStandardLibraryLocation(final StandardLibraryLocation item)
    {
        return explicitlyRemoveStandardLibraryLocations.indexOf(item);
    }

    public void setExplicitlyRemoveStandardLibraryLocation(final StandardLibraryLocationItem item, final int index)
    {
        insert("explicitlyRemoveStandardLibraryLocations", explicitlyRemoveStandardLibraryLocations, item, index, true);
    }

    public void setExplicitlyRemoveStandardLibraryLocationFlag(final StandardLibraryLocationItem item, final int index, final boolean notify)
    {
        insert("explicitlyRemoveStandardLibraryLocations", explicitlyRemoveStandardLibraryLocations, item, index, notify);
    }

    public void clearExplicitlyRemoveStandardLibraryLocations()
    {
        clear("explicitlyRemoveStandardLibraryLocations", explicitlyRemoveStandardLibraryLocations);
    }

    public void addExplicitlyRemoveStandardLibraryLocation(final ActionRef listener)
    {
        addListListener("explicitlyRemoveStandardLibraryLocations", listener);
    }

    public void removeExplicitlyRemoveStandardLibraryLocation(final ActionRef listener)
    {
        removeListListener("explicitlyRemoveStandardLibraryLocations", listener);
    }

    private void bind(final String key, final ParameterValue listener)
    {
        // computeIfAbsent creates the key's list on first use, so bind never meets a missing list.
        valueListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    private void unbind(final String key, final ParameterValue listener)
    {
        final List<ParameterValue> list = valueListeners.get(key);
        if (list != null) {
            // List.remove drops only the first equal occurrence.
            list.remove(listener);
        }
    }

    private void changed(final String key)
    {
        final List<ParameterValue> list = valueListeners.get(key);
        if (list != null) {
            // Walks a copy, so a listener may bind or unbind during the event without a
            // ConcurrentModificationException; such a change takes effect from the next
            // notification. Each listener receives this object as the source.
            for (final ParameterValue listener : new ArrayList<>(list)) {
                listener.eventOccurred(this);
            }
        }
    }

    private void addListListener(final String key, final ActionRef listener)
    {
        listListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    private void removeListListener(final String key, final ActionRef listener)
    {
        final List<ActionRef> list = listListeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    private void insert(final String key, final List list, final Object item, final int index, final boolean notify)
    {
        // The item is added before listeners are told, so they see the list already holding it at
        // index.
        list.add(index, item);
        final List<ActionRef> listeners = listListeners.get(key);
        if (notify && listeners != null) {
            // A fresh ListView is made for each notification, and it wraps the live list, not a
            // snapshot.
            final IndexedCollection view = new ListView(this, key, list);
            for (final ActionRef listener : new ArrayList<>(listeners)) {
                // Always reports one item starting at index: an insert at 0 into a list of 3 gives
                // listeners (view, 0, 1) and a view of size 4.
                listener.insertedItems(view, index, 1);
            }
        }
    }

    private void clear(final String key, final List list)
    {
        final List<ActionRef> listeners = listListeners.get(key);
        // An empty list is cleared with no notification at all.
        if (listeners != null && !list.isEmpty()) {
            final IndexedCollection view = new ListView(this, key, list);
            for (final ActionRef listener : new ArrayList<>(listeners)) {
                // Listeners are told before list.clear runs, so the view still holds every item;
                // with 3 items they get (view, 0, 3).
                listener.aboutToRemoveItems(view, 0, list.size());
            }
        }
        list.clear();
    }

    /**
     * One list of the settings as an indexed collection; its listeners are the list's.
     */
    private static final class ListView implements IndexedCollection
    {
        private final LibrarySettings owner;
        private final String key;
        private final List list;

        /**
         * Keeps the owner and key, so listeners added through the view land in the owner's maps
         * under the same list name.
         */
        ListView(final LibrarySettings owner, final String key, final List list)
        {
            this.owner = owner;
            this.key = key;
            this.list = list;
        }

        @Override
        public int size()
        {
            return list.size();
        }

        @Override
        public Object get(final int index)
        {
            return list.get(index);
        }

        @Override
        public int indexOf(final Object item)
        {
            return list.indexOf(item);
        }

        @Override
        public Object getValue()
        {
            // The value is the live list itself, not a copy.
            return list;
        }

        @Override
        public boolean isFixedSize()
        {
            return false;
        }

        @Override
        public boolean isObservable()
        {
            return true;
        }

        @Override
        public boolean isSettable()
        {
            // The view reports itself as observable, but not as settable or of fixed size.
            return false;
        }

        @Override
        public void addListener(final ParameterValue listener)
        {
            // A ParameterValue added here is bound under the list's key in valueListeners, not in
            // listListeners.
            owner.bind(key, listener);
        }

        @Override
        public void removeListener(final ParameterValue listener)
        {
            owner.unbind(key, listener);
        }

        @Override
        public void addListener2(final ActionRef listener)
        {
            // An ActionRef added here joins the listeners that insert and clear notify for this
            // list.
            owner.addListListener(key, listener);
        }

        @Override
        public void removeListener2(final ActionRef listener)
        {
            owner.removeListListener(key, listener);
        }
    }
}
