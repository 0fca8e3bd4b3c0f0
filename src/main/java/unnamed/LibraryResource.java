/*
 * Keeps the library's root state in plain fields and reports changes through two listener maps
 * keyed by a field name. Each scalar setter compares the new value with the old one: paths and id
 * sets by Objects.equals, location objects by reference. Only when they differ does it call
 * changed, which tells every ParameterValue bound to that key. List changes go through insert and
 * clear, which tell the ActionRef listeners of that list through a ListView over the same backing
 * list, then fire changed for the key. ListView and WatchedList are inner views that share the
 * outer maps, so a listener added through a view is the same as one bound on the resource.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A resource of the sound library: a file or folder with its metadata. As the root of the library
 * (described by {@link LibraryRoot}) it holds the paths of the library, the projects and the
 * packaged content, the standard locations, the favorites and the search sessions, and the lists
 * of content, music, plug-in and preset locations, of named filters and collections and of browser
 * snapshots. A value set through its setter tells the listeners bound to its name; a list tells
 * the listeners added to it of insertions and of being cleared.
 */
public class LibraryResource extends ModelObject {
    /**
     * Stays null until setItem is called; exists() depends only on this field.
     */
    private LibraryItem item;
    /**
     * These fields are package-private, so code in the package can write them directly; only
     * writes through the setters reach the listeners.
     */
    String libraryRootPath;
    String projectsRootPath;
    String packagedContentRootPath;
    /**
     * These are raw sets of package ids. The setters store the caller's set itself, with no copy,
     * so later changes to that set show here without any notification.
     */
    Set installedPackages = new HashSet();
    Set usablePackages = new HashSet();
    /**
     * The standard locations. Their setters compare by reference, and getPrimaryLocations lists
     * the ones that are not null in a fixed order.
     */
    ModelObject coreDevicesLocation;
    ModelObject coreModulatorsLocation;
    ModelObject coreModulesLocation;
    ModelObject myLibraryLocation;
    ModelObject myProjectsLocation;
    ModelObject packagesLocation;
    /**
     * No setter is declared in this class, so this value changes only by a direct field write and
     * no listener hears of it.
     */
    ModelObject favoritesCollection;
    ModelObject searchSessions;
    /**
     * The raw backing lists. Their getters return these lists themselves, so adding to or removing
     * from a returned list bypasses every list and value listener.
     */
    List contentLocations = new ArrayList();
    List musicLocations = new ArrayList();
    List pluginLocations = new ArrayList();
    List presetLocations = new ArrayList();
    List namedFilters = new ArrayList();
    List namedCollections = new ArrayList();
    List browserSnapshots = new ArrayList();
    private ContextComponent collectionChangedHandler;
    private Object presentLibraryLocationsChangedHandler;
    /**
     * Maps each field name to the ParameterValue listeners that changed(name) tells, passing this
     * resource as the event source.
     */
    private final Map<String, List<ParameterValue>> valueListeners = new HashMap<>();
    /**
     * Maps each list name to the ActionRef listeners that insert and clear tell about index
     * ranges.
     */
    private final Map<String, List<ActionRef>> listListeners = new HashMap<>();

    /** The library's own resource, made on first use. */
    private static LibraryResource instance;
    /** The category trees of the library's devices and of its device types. */
    private HierarchicalCategory deviceCategory;
    private HierarchicalCategory deviceTypeCategory;

    /** The resource of the library, the root that holds its locations and categories. */
    public static synchronized LibraryResource getInstance() {
        // The method is static synchronized, so concurrent first calls still create exactly one
        // instance.
        if (instance == null) {
            instance = new LibraryResource();
        }
        return instance;
    }

    public HierarchicalCategory getDeviceCategory() {
        return deviceCategory;
    }

    /**
     * These category setters and setItem are plain assignments and notify nobody, unlike the path
     * and location setters.
     */
    public void setDeviceCategory(final HierarchicalCategory category) {
        this.deviceCategory = category;
    }

    public HierarchicalCategory getDeviceTypeCategory() {
        return deviceTypeCategory;
    }

    public void setDeviceTypeCategory(final HierarchicalCategory category) {
        this.deviceTypeCategory = category;
    }

    public LibraryItem getItem() {
        return item;
    }

    public void setItem(final LibraryItem item) {
        this.item = item;
    }

    /** Whether the resource stands for an item (one has been set). */
    public boolean exists() {
        return this.item != null;
    }

    public String getLibraryRootPath() {
        return libraryRootPath;
    }

    public void setLibraryRootPath(final String value) {
        // Equal values, two nulls included, are ignored, so listeners fire only on a real change.
        // For example, calling setLibraryRootPath("/a") twice fires once, and a change back to
        // null fires again.
        if (!Objects.equals(libraryRootPath, value)) {
            libraryRootPath = value;
            changed("libraryRootPath");
        }
    }

    /**
     * Delegates to the setter, so it compares and notifies in exactly the same way.
     */
    public void writeLibraryRootPath(final String value) {
        setLibraryRootPath(value);
    }

    /**
     * Adds the listener to the libraryRootPath key. The per-key list keeps duplicates, so a
     * listener bound twice is told twice on each change.
     */
    public void setLibraryRootPathFlag(final ParameterValue listener) {
        bind("libraryRootPath", listener);
    }

    /**
     * Removes one registration of the listener from the libraryRootPath key. Removing a listener
     * that was never bound, or a key with no list, does nothing.
     */
    public void writeLibraryRootPathFlag(final ParameterValue listener) {
        unbind("libraryRootPath", listener);
    }

    public String getProjectsRootPath() {
        return projectsRootPath;
    }

    public void setProjectsRootPath(final String value) {
        if (!Objects.equals(projectsRootPath, value)) {
            projectsRootPath = value;
            changed("projectsRootPath");
        }
    }

    public void writeProjectsRootPath(final String value) {
        setProjectsRootPath(value);
    }

    public void setProjectsRootPathFlag(final ParameterValue listener) {
        bind("projectsRootPath", listener);
    }

    public void writeProjectsRootPathFlag(final ParameterValue listener) {
        unbind("projectsRootPath", listener);
    }

    public String getPackagedContentRootPath() {
        return packagedContentRootPath;
    }

    public void setPackagedContentRootPath(final String value) {
        if (!Objects.equals(packagedContentRootPath, value)) {
            packagedContentRootPath = value;
            changed("packagedContentRootPath");
        }
    }

    public void writePackagedContentRootPath(final String value) {
        setPackagedContentRootPath(value);
    }

    public void setPackagedContentRootPathFlag(final ParameterValue listener) {
        bind("packagedContentRootPath", listener);
    }

    public void writePackagedContentRootPathFlag(final ParameterValue listener) {
        unbind("packagedContentRootPath", listener);
    }

    /** Takes the ids of the installed packages, whose content the library shows as installed. */
    public void setInstalledPackages(final Set ids) {
        // Objects.equals compares sets by content, so a new set holding the same ids neither
        // replaces the field nor fires. A null argument against an empty set counts as a change.
        if (!Objects.equals(installedPackages, ids)) {
            installedPackages = ids;
            changed("installedPackages");
        }
    }

    /** Takes the ids of the packages that may be used under the licence in force. */
    public void setUsablePackages(final Set ids) {
        if (!Objects.equals(usablePackages, ids)) {
            usablePackages = ids;
            changed("usablePackages");
        }
    }

    public ModelObject getCoreDevicesLocation() {
        return coreDevicesLocation;
    }

    public void setCoreDevicesLocation(final ModelObject value) {
        // Compares by reference: a distinct object that is equal to the current one is still
        // stored and still fires coreDevicesLocation.
        if (coreDevicesLocation != value) {
            coreDevicesLocation = value;
            changed("coreDevicesLocation");
        }
    }

    public void setCoreDevicesLocationFlag(final ParameterValue listener) {
        bind("coreDevicesLocation", listener);
    }

    public void writeCoreDevicesLocationFlag(final ParameterValue listener) {
        unbind("coreDevicesLocation", listener);
    }

    public ModelObject getCoreModulatorsLocation() {
        return coreModulatorsLocation;
    }

    public void setCoreModulatorsLocation(final ModelObject value) {
        if (coreModulatorsLocation != value) {
            coreModulatorsLocation = value;
            changed("coreModulatorsLocation");
        }
    }

    public void setCoreModulatorsLocationFlag(final ParameterValue listener) {
        bind("coreModulatorsLocation", listener);
    }

    public void writeCoreModulatorsLocationFlag(final ParameterValue listener) {
        unbind("coreModulatorsLocation", listener);
    }

    public ModelObject getCoreModulesLocation() {
        return coreModulesLocation;
    }

    public void setCoreModulesLocation(final ModelObject value) {
        if (coreModulesLocation != value) {
            coreModulesLocation = value;
            changed("coreModulesLocation");
        }
    }

    public void setCoreModulesLocationFlag(final ParameterValue listener) {
        bind("coreModulesLocation", listener);
    }

    public void writeCoreModulesLocationFlag(final ParameterValue listener) {
        unbind("coreModulesLocation", listener);
    }

    public ModelObject getMyLibraryLocation() {
        return myLibraryLocation;
    }

    public void setMyLibraryLocation(final ModelObject value) {
        if (myLibraryLocation != value) {
            myLibraryLocation = value;
            changed("myLibraryLocation");
        }
    }

    public void setMyLibraryLocationFlag(final ParameterValue listener) {
        bind("myLibraryLocation", listener);
    }

    public void writeMyLibraryLocationFlag(final ParameterValue listener) {
        unbind("myLibraryLocation", listener);
    }

    public ModelObject getMyProjectsLocation() {
        return myProjectsLocation;
    }

    public void setMyProjectsLocation(final ModelObject value) {
        if (myProjectsLocation != value) {
            myProjectsLocation = value;
            changed("myProjectsLocation");
        }
    }

    public void setMyProjectsLocationFlag(final ParameterValue listener) {
        bind("myProjectsLocation", listener);
    }

    public void writeMyProjectsLocationFlag(final ParameterValue listener) {
        unbind("myProjectsLocation", listener);
    }

    public ModelObject getPackagesLocation() {
        return packagesLocation;
    }

    public void setPackagesLocation(final ModelObject value) {
        if (packagesLocation != value) {
            packagesLocation = value;
            changed("packagesLocation");
        }
    }

    public void setPackagesLocationFlag(final ParameterValue listener) {
        bind("packagesLocation", listener);
    }

    public void writePackagesLocationFlag(final ParameterValue listener) {
        unbind("packagesLocation", listener);
    }

    public ModelObject getFavoritesCollection() {
        return favoritesCollection;
    }

    public ModelObject getSearchSessions() {
        return searchSessions;
    }

    public void setSearchSessions(final ModelObject value) {
        if (searchSessions != value) {
            searchSessions = value;
            changed("searchSessions");
        }
    }

    /**
     * The cast throws ClassCastException before anything changes if the value is not a
     * ModelObject; null passes the cast and clears the field.
     */
    public void writeSearchSessions(final ButtonStateListener value) {
        setSearchSessions((ModelObject) value);
    }

    public void setSearchSessionsFlag(final ParameterValue listener) {
        bind("searchSessions", listener);
    }

    public void writeSearchSessionsFlag(final ParameterValue listener) {
        unbind("searchSessions", listener);
    }

    /**
     * The standard locations of the library (my library, my projects, the packages and the core
     * devices, modulators and modules), those that are set, in that order.
     */
    public List getPrimaryLocations() {
        // A new list on every call, which is why reindexAllLocations and getLocations can append
        // to it without touching any field.
        final List result = new ArrayList();
        for (final ModelObject location : new ModelObject[] {myLibraryLocation, myProjectsLocation, packagesLocation,
                coreDevicesLocation, coreModulatorsLocation, coreModulesLocation}) {
            // Unset locations are skipped, so the result holds zero to six entries.
            if (location != null) {
                result.add(location);
            }
        }
        return result;
    }

    /**
     * Scans again each location of the library that is a folder (the standard ones, then those the
     * user added), so that it gathers anew the content it holds.
     */
    public void reindexAllLocations() {
        // Appending the secondary locations changes only the new list returned by
        // getPrimaryLocations.
        final List locations = getPrimaryLocations();
        locations.addAll(getSecondaryLocations());
        for (final Object location : locations) {
            // Only LibraryFolder instances are rescanned. Each scan clears and repopulates that
            // folder's content types, and other location objects are passed over.
            if (location instanceof LibraryFolder) {
                ((LibraryFolder) location).scan();
            }
        }
    }

    /** The locations the user added: content, music, plug-in and preset locations, in that order. */
    public List getSecondaryLocations() {
        // Copies the content locations first, then appends the other three lists. For example, two
        // content locations and one preset location give a list of three in that order.
        final List result = new ArrayList(contentLocations);
        result.addAll(musicLocations);
        result.addAll(pluginLocations);
        result.addAll(presetLocations);
        return result;
    }

    public List getContentLocations() {
        // This returns the live backing list, not a view or a copy.
        return contentLocations;
    }

    public int getContentLocationCount() {
        return contentLocations.size();
    }

    public ModelObject getContentLocation(final int index) {
        // The cast assumes every element is a ModelObject. An index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return (ModelObject) contentLocations.get(index);
    }

    public int indexOfContentLocation(final Object item) {
        return contentLocations.indexOf(item);
    }

    public void addContentLocation(final Object item, final int index) {
        // This two-argument form always notifies, both the list listeners and the value listeners
        // of contentLocations.
        insert("contentLocations", contentLocations, item, index, true);
    }

    public void addContentLocation(final Object item, final int index, final boolean notify) {
        // With notify false the item is inserted silently: no list or value listener runs, so
        // views watching the size fall behind until the next notifying change.
        insert("contentLocations", contentLocations, item, index, notify);
    }

    public void clearContentLocations() {
        // Clearing an already empty list notifies nobody.
        clear("contentLocations", contentLocations);
    }

    public void setContentLocationsAction(final ActionRef listener) {
        addListListener("contentLocations", listener);
    }

    public void removeContentLocationsAction(final ActionRef listener) {
        removeListListener("contentLocations", listener);
    }

    public List getMusicLocations() {
        return musicLocations;
    }

    public int getMusicLocationCount() {
        return musicLocations.size();
    }

    public ModelObject getMusicLocation(final int index) {
        return (ModelObject) musicLocations.get(index);
    }

    public int indexOfMusicLocation(final Object item) {
        return musicLocations.indexOf(item);
    }

    public void addMusicLocation(final Object item, final int index) {
        insert("musicLocations", musicLocations, item, index, true);
    }

    public void addMusicLocation(final Object item, final int index, final boolean notify) {
        insert("musicLocations", musicLocations, item, index, notify);
    }

    public void clearMusicLocations() {
        clear("musicLocations", musicLocations);
    }

    public void setMusicLocationsAction(final ActionRef listener) {
        addListListener("musicLocations", listener);
    }

    public void removeMusicLocationsAction(final ActionRef listener) {
        removeListListener("musicLocations", listener);
    }

    public List getPluginLocations() {
        return pluginLocations;
    }

    public int getPluginLocationCount() {
        return pluginLocations.size();
    }

    public ModelObject getPluginLocation(final int index) {
        return (ModelObject) pluginLocations.get(index);
    }

    public int indexOfPluginLocation(final Object item) {
        return pluginLocations.indexOf(item);
    }

    public void addPluginLocation(final Object item, final int index) {
        insert("pluginLocations", pluginLocations, item, index, true);
    }

    public void addPluginLocation(final Object item, final int index, final boolean notify) {
        insert("pluginLocations", pluginLocations, item, index, notify);
    }

    public void clearPluginLocations() {
        clear("pluginLocations", pluginLocations);
    }

    public void setPluginLocationsAction(final ActionRef listener) {
        addListListener("pluginLocations", listener);
    }

    public void removePluginLocationsAction(final ActionRef listener) {
        removeListListener("pluginLocations", listener);
    }

    public List getPresetLocations() {
        return presetLocations;
    }

    public int getPresetLocationCount() {
        return presetLocations.size();
    }

    public ModelObject getPresetLocation(final int index) {
        return (ModelObject) presetLocations.get(index);
    }

    public int indexOfPresetLocation(final Object item) {
        return presetLocations.indexOf(item);
    }

    public void addPresetLocation(final Object item, final int index) {
        insert("presetLocations", presetLocations, item, index, true);
    }

    public void addPresetLocation(final Object item, final int index, final boolean notify) {
        insert("presetLocations", presetLocations, item, index, notify);
    }

    public void clearPresetLocations() {
        clear("presetLocations", presetLocations);
    }

    public void setPresetLocationsAction(final ActionRef listener) {
        addListListener("presetLocations", listener);
    }

    public void removePresetLocationsAction(final ActionRef listener) {
        removeListListener("presetLocations", listener);
    }

    public List getNamedFilters() {
        return namedFilters;
    }

    public int getNamedFilterCount() {
        return namedFilters.size();
    }

    public ModelObject getNamedFilter(final int index) {
        return (ModelObject) namedFilters.get(index);
    }

    public int indexOfNamedFilter(final Object item) {
        return namedFilters.indexOf(item);
    }

    public void addNamedFilter(final Object item, final int index) {
        insert("namedFilters", namedFilters, item, index, true);
    }

    public void addNamedFilter(final Object item, final int index, final boolean notify) {
        insert("namedFilters", namedFilters, item, index, notify);
    }

    public void clearNamedFilters() {
        clear("namedFilters", namedFilters);
    }

    public void setNamedFiltersAction(final ActionRef listener) {
        addListListener("namedFilters", listener);
    }

    public void removeNamedFiltersAction(final ActionRef listener) {
        removeListListener("namedFilters", listener);
    }

    /** The named collections, as a list that can also be watched (a browser caps them). */
    public ListView getNamedCollections() {
        // Each call builds a new view over the same backing list, so every view always shows the
        // current content and shares the same listeners.
        return new ListView("namedCollections", namedCollections);
    }

    /** The named collections as an indexed collection; its listeners are the list's (a browser filters it). */
    public IndexedCollection getCollections() {
        // Returns the same kind of view as getNamedCollections, typed as IndexedCollection.
        return new ListView("namedCollections", namedCollections);
    }

    /** The named collections, watched: their count is a value that follows the list (a browser caps them). */
    public WatchedList collections() {
        // The WatchedList's size value reads namedCollections each time it is computed and is told
        // through the namedCollections key.
        return new WatchedList("namedCollections", namedCollections);
    }

    /** All locations of the library: the standard ones, then those the user added. */
    public List getLocations() {
        // A new list: the standard locations that are set, followed by the content, music, plug-in
        // and preset locations.
        final List result = getPrimaryLocations();
        result.addAll(getSecondaryLocations());
        return result;
    }

    public int getNamedCollectionCount() {
        return namedCollections.size();
    }

    public ModelObject getNamedCollection(final int index) {
        return (ModelObject) namedCollections.get(index);
    }

    public int indexOfNamedCollection(final Object item) {
        return namedCollections.indexOf(item);
    }

    public void insertNamedCollection(final Object item, final int index) {
        insert("namedCollections", namedCollections, item, index, true);
    }

    /**
     * Named collections have no overload without notification, so both add methods always notify.
     */
    public void addNamedCollection(final Object item, final int index) {
        insertNamedCollection(item, index);
    }

    public void clearNamedCollections() {
        clear("namedCollections", namedCollections);
    }

    public void setNamedCollectionsAction(final ActionRef listener) {
        addListListener("namedCollections", listener);
    }

    public void removeNamedCollectionsAction(final ActionRef listener) {
        removeListListener("namedCollections", listener);
    }

    public List getBrowserSnapshots() {
        return browserSnapshots;
    }

    public int getBrowserSnapshotCount() {
        return browserSnapshots.size();
    }

    public ModelObject getBrowserSnapshot(final int index) {
        return (ModelObject) browserSnapshots.get(index);
    }

    public int indexOfBrowserSnapshot(final Object item) {
        return browserSnapshots.indexOf(item);
    }

    public void addBrowserSnapshot(final Object item, final int index) {
        insert("browserSnapshots", browserSnapshots, item, index, true);
    }

    public void addBrowserSnapshot(final Object item, final int index, final boolean notify) {
        insert("browserSnapshots", browserSnapshots, item, index, notify);
    }

    public void clearBrowserSnapshots() {
        clear("browserSnapshots", browserSnapshots);
    }

    public void setBrowserSnapshotsAction(final ActionRef listener) {
        addListListener("browserSnapshots", listener);
    }

    public void removeBrowserSnapshotsAction(final ActionRef listener) {
        removeListListener("browserSnapshots", listener);
    }

    /**
     * Stores the handler only; this class does not invoke it.
     */
    public void setCollectionChangedHandler(final ContextComponent handler) {
        collectionChangedHandler = handler;
    }

    public void setPresentLibraryLocationsChangedHandler(final Object handler) {
        presentLibraryLocationsChangedHandler = handler;
    }

    /**
     * Binds the listener to the collectionChanged key, which only a changed("collectionChanged")
     * call would fire.
     */
    public void setCollectionChangedFlag(final ParameterValue listener) {
        bind("collectionChanged", listener);
    }

    /**
     * Despite the name, this removes the listener from the collectionChanged key.
     */
    public void setCollectionChangedEnabled(final ParameterValue listener) {
        unbind("collectionChanged", listener);
    }

    public void setPresentLibraryLocationsChangedFlag(final ParameterValue listener) {
        bind("presentLibraryLocationsChanged", listener);
    }

    public void setPresentLibraryLocationsChangedEnabled(final ParameterValue listener) {
        unbind("presentLibraryLocationsChanged", listener);
    }

    private void bind(final String key, final ParameterValue listener) {
        // The per-key list is created on the first bind, so keys that were never bound have no
        // entry at all.
        valueListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    private void unbind(final String key, final ParameterValue listener) {
        final List<ParameterValue> list = valueListeners.get(key);
        if (list != null) {
            // List.remove(Object) drops only the first equal occurrence, leaving any duplicates in
            // place.
            list.remove(listener);
        }
    }

    private void changed(final String key) {
        final List<ParameterValue> list = valueListeners.get(key);
        if (list != null) {
            // Iterates over a copy so that a listener can unbind itself, or bind another, during
            // the event without a ConcurrentModificationException.
            for (final ParameterValue listener : new ArrayList<>(list)) {
                listener.eventOccurred(this);
            }
        }
    }

    /**
     * Puts the item at the index of the list; with notify set the listeners of the list are told.
     */
    private void insert(final String key, final List list, final Object item, final int index, final boolean notify) {
        // The index must be between 0 and size inclusive; otherwise this throws before any
        // listener runs. With two items, index 2 appends and index 3 throws.
        list.add(index, item);
        final List<ActionRef> listeners = listListeners.get(key);
        if (notify && listeners != null) {
            // The listeners get a ListView over the live list, which already contains the new
            // item.
            final IndexedCollection view = new ListView(key, list);
            for (final ActionRef listener : new ArrayList<>(listeners)) {
                // Always reports a single inserted item starting at the index where it was placed.
                listener.insertedItems(view, index, 1);
            }
        }
        // Value listeners run after the list listeners. A WatchedList size value therefore reads
        // the new size when it is told.
        if (notify) {
            changed(key);
        }
    }

    private void clear(final String key, final List list) {
        final List<ActionRef> listeners = listListeners.get(key);
        // Checked before clearing, because it decides whether the list listeners hear of the
        // removal and whether the value listeners fire afterwards.
        final boolean hadItems = !list.isEmpty();
        if (listeners != null && hadItems) {
            final IndexedCollection view = new ListView(key, list);
            for (final ActionRef listener : new ArrayList<>(listeners)) {
                // Called before list.clear, so listeners can still read the items they are about
                // to lose. With three items the call is aboutToRemoveItems(view, 0, 3).
                listener.aboutToRemoveItems(view, 0, list.size());
            }
        }
        // No listener is told after the removal itself, apart from the value listeners fired by
        // changed below.
        list.clear();
        if (hadItems) {
            changed(key);
        }
    }

    private void addListListener(final String key, final ActionRef listener) {
        // Like bind, but for the ActionRef listeners of a list key. Duplicate additions are kept
        // and each one is told.
        listListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    private void removeListListener(final String key, final ActionRef listener) {
        final List<ActionRef> list = listListeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * One list of the library, watched: its size is a value whose listeners are the list's.
     */
    public final class WatchedList {
        private final String key;
        private final List list;

        WatchedList(final String key, final List list) {
            this.key = key;
            this.list = list;
        }

        /** The number of items in the list, as a value that can be watched and mapped. */
        public KeyHandle size() {
            // An anonymous DerivedValue whose listeners are bound to the list's key. It hears of
            // inserts made with notify and of clears of a list that was not empty.
            return new DerivedValue() {
                @Override
                protected Object compute() {
                    // Reads the live size on every compute and boxes it as an Integer. Nothing is
                    // cached here.
                    return list.size();
                }

                @Override
                public void addListener(final ParameterValue listener) {
                    // This goes into the outer valueListeners map, the same place the resource's
                    // own Flag methods bind to.
                    bind(key, listener);
                }

                @Override
                public void removeListener(final ParameterValue listener) {
                    unbind(key, listener);
                }
            };
        }
    }

    /**
     * One list of the library as a read-only list and an indexed collection; its listeners are the
     * list's.
     */
    public final class ListView extends java.util.AbstractList implements IndexedCollection {
        /**
         * A plain read-only window over one backing list. Mutators inherited from AbstractList
         * throw UnsupportedOperationException, while writes to the backing list show through at
         * once.
         */
        private final String key;
        private final List list;

        ListView(final String key, final List list) {
            this.key = key;
            this.list = list;
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public Object get(final int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(final Object item) {
            return list.indexOf(item);
        }

        /**
         * Returns the backing list itself, so a caller holding it can mutate the list without any
         * listener being told.
         */
        @Override
        public Object getValue() {
            return list;
        }

        /**
         * The view reports that it can grow, since the backing list changes through insert and
         * clear.
         */
        @Override
        public boolean isFixedSize() {
            return false;
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        /**
         * Reports that the view cannot be set; changes must go through the resource's add and
         * clear methods.
         */
        @Override
        public boolean isSettable() {
            return false;
        }

        /**
         * Registers a value listener on the list's key, the same one a WatchedList or the
         * resource's changed(key) call reaches.
         */
        @Override
        public void addListener(final ParameterValue listener) {
            bind(key, listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            unbind(key, listener);
        }

        /**
         * Registers an ActionRef listener for the list's insert and clear events, the same as the
         * resource's set…Action methods.
         */
        @Override
        public void addListener2(final ActionRef listener) {
            addListListener(key, listener);
        }

        /**
         * Removes one registration of the ActionRef listener from the list's key; an unknown
         * listener is ignored.
         */
        @Override
        public void removeListener2(final ActionRef listener) {
            removeListListener(key, listener);
        }
    }
}
