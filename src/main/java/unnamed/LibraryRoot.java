/*
 * Describes the library resource to a generic property system through a single shared descriptor,
 * and routes every property access to the right member of a LibraryResource. Each accessor builds
 * one descriptor the first time it is called and caches it in a static field: string settings,
 * object parameters, list settings, one action and two signals. The populateProperties methods
 * register all of these descriptors in a fixed order. The dispatch methods then take the numeric
 * id stored in a descriptor and switch on it to call the matching resource field or method. Any id
 * that is not handled here goes to the ItemDescriptor superclass, except in createSignalObject.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

/**
 * Typed on LibraryResource, so each dispatcher below receives the concrete resource type and can
 * reach its fields and methods without casting.
 */
public class LibraryRoot extends ItemDescriptor<LibraryResource>
{
  /**
   * Static initializers run in textual order, so INSTANCE is constructed before the fields below
   * receive their null initializers. A descriptor cached while the constructor runs would be reset
   * to null by them. Every accessor passes INSTANCE as the owner of the descriptor it builds.
   */
  public static final LibraryRoot INSTANCE = new LibraryRoot();
  /**
   * Each of these static fields caches one descriptor. The field is filled on the first call to
   * its accessor and the same object is returned afterwards. The numeric id given to each
   * descriptor there is the id the switches below dispatch on.
   */
  private static StringSetting libraryRootPathSetting = null;
  private static StringSetting projectsRootPathSetting = null;
  private static StringSetting packagedContentRootPathSetting = null;
  private static ObjectParameter coreDevicesLibraryLocation = null;
  private static ObjectParameter coreModulatorsLibraryLocation = null;
  private static ObjectParameter coreModulesLibraryLocation = null;
  private static ObjectParameter myLibraryLocation = null;
  private static ObjectParameter myProjectsLocation = null;
  private static ObjectParameter packagesLibraryLocation = null;
  /**
   * The ListSetting descriptors describe ordered lists of child references; the list dispatchers
   * count, index, add, clear and attach actions to these lists by id.
   */
  private static ListSetting contentLibraryLocations = null;
  private static ListSetting musicLibraryLocations = null;
  private static ListSetting pluginLibraryLocations = null;
  private static ListSetting presetLibraryLocations = null;
  private static ObjectParameter favoritesCollection = null;
  private static ObjectParameter searchSessions = null;
  private static ListSetting namedFilters = null;
  private static ListSetting namedCollections = null;
  private static ListSetting browserSnapshots = null;
  /**
   * The action descriptor is routed through invokeAction. The two signal descriptors are routed
   * through the createSignalObject, setSignalObject, setSignalFlag and setSignalEnabled
   * dispatchers.
   */
  private static ActionParameter reindexAllLocationsAction = null;
  private static Signal2 presentLibraryLocationsChanged = null;
  private static Signal2 collectionChanged = null;
  
  /**
   * Private, so INSTANCE is the only object of this class created here; the name and id go to the
   * superclass unchanged.
   */
  private LibraryRoot()
  {
    super("library", 1295);
  }
  
  @Override
  public void populateProperties()
  {
    // Takes the registry's property list from the schema and fills it through the list overload,
    // so both entry points register the same set.
    populateProperties(getSchema().getRegistry().getPropertyList());
  }
  
  @Override
  protected void populateProperties(List list)
  {
    // Superclass properties go in first, followed by this class's descriptors in a fixed order.
    // Because each addProperty argument is an accessor call, this also builds every cached
    // descriptor that does not exist yet.
    super.populateProperties(list);
    addProperty(libraryRootPath(), list);
    addProperty(projectsRootPath(), list);
    addProperty(packagedContentRootPath(), list);
    addProperty(coreDevicesLocation(), list);
    addProperty(coreModulatorsLocation(), list);
    addProperty(coreModulesLocation(), list);
    addProperty(myLibrary(), list);
    addProperty(myProjects(), list);
    addProperty(packagesLibrary(), list);
    addProperty(contentLibraries(), list);
    addProperty(musicLibraries(), list);
    addProperty(pluginLibraries(), list);
    addProperty(presetLibraries(), list);
    addProperty(favorites(), list);
    addProperty(searchSessionsList(), list);
    addProperty(namedFilterList(), list);
    addProperty(namedCollectionList(), list);
    addProperty(browserSnapshotList(), list);
    addProperty(reindexAllLocations(), list);
    addProperty(presentLibraryLocationsChangedSignal(), list);
    addProperty(collectionChangedSignal(), list);
  }
  
  @Override
  public void clearProperties()
  {
    // Only delegates to the superclass. The static descriptor caches are not reset, so a later
    // populateProperties registers the same descriptor objects again.
    super.clearProperties();
  }
  
  @Override
  public Class getResType()
  {
    return LibraryResource.class;
  }
  
  protected LibraryResource createResource()
  {
    // A new resource is built on every call; no instance is shared or reused here.
    return new LibraryResource();
  }
  
  @Override
  public boolean isDeletable()
  {
    // Always false, so the library root can never be deleted through this descriptor.
    return false;
  }
  
  public StringSetting libraryRootPath()
  {
    // Lazy creation: the descriptor is built only while the field is still null, and every later
    // call returns the cached object.
    if (libraryRootPathSetting == null) {
      // Id 5136 is the case that the string and string-flag dispatchers below route to the library
      // root path members. The three string settings are built with identical trailing arguments.
      libraryRootPathSetting = new StringSetting("my_library_root_path", 5136, INSTANCE, null, null, 0, Integer.MAX_VALUE, 387);
    }
    // The assert statement runs only when assertions are enabled. After the branch above, the
    // field is non-null on every path.
    assert AssertUtil.check(libraryRootPathSetting != null);
    return libraryRootPathSetting;
  }
  
  public StringSetting projectsRootPath()
  {
    if (projectsRootPathSetting == null) {
      projectsRootPathSetting = new StringSetting("my_projects_root_path", 6881, INSTANCE, null, null, 0, Integer.MAX_VALUE, 387);
    }
    assert AssertUtil.check(projectsRootPathSetting != null);
    return projectsRootPathSetting;
  }
  
  public StringSetting packagedContentRootPath()
  {
    if (packagedContentRootPathSetting == null) {
      packagedContentRootPathSetting = new StringSetting("packaged_content_root_path", 5036, INSTANCE, null, null, 0, Integer.MAX_VALUE, 387);
    }
    assert AssertUtil.check(packagedContentRootPathSetting != null);
    return packagedContentRootPathSetting;
  }
  
  public ObjectParameter coreDevicesLocation()
  {
    if (coreDevicesLibraryLocation == null) {
      // Built as a strong reference to a LocationKind object, with the property name repeated as
      // the sixth argument. The other single-location parameters follow the same pattern with
      // their own kind and id.
      coreDevicesLibraryLocation = new ObjectParameter("core_devices_library_location", 5053, INSTANCE, LocationKind.INSTANCE, ReferenceStrength.STRONG, "core_devices_library_location", true, 392);
    }
    assert AssertUtil.check(coreDevicesLibraryLocation != null);
    return coreDevicesLibraryLocation;
  }
  
  public ObjectParameter coreModulatorsLocation()
  {
    if (coreModulatorsLibraryLocation == null) {
      coreModulatorsLibraryLocation = new ObjectParameter("core_modulators_library_location", 6422, INSTANCE, ModulatorLocationKind.INSTANCE, ReferenceStrength.STRONG, "core_modulators_library_location", true, 392);
    }
    assert AssertUtil.check(coreModulatorsLibraryLocation != null);
    return coreModulatorsLibraryLocation;
  }
  
  public ObjectParameter coreModulesLocation()
  {
    if (coreModulesLibraryLocation == null) {
      coreModulesLibraryLocation = new ObjectParameter("core_modules_library_location", 6762, INSTANCE, CoreModulesLibraryLocation.INSTANCE, ReferenceStrength.STRONG, "core_modules_library_location", true, 392);
    }
    assert AssertUtil.check(coreModulesLibraryLocation != null);
    return coreModulesLibraryLocation;
  }
  
  public ObjectParameter myLibrary()
  {
    if (myLibraryLocation == null) {
      myLibraryLocation = new ObjectParameter("my_library_location", 5137, INSTANCE, MyLibraryKind.LIBRARY_LOCATION, ReferenceStrength.STRONG, "my_library_location", true, 392);
    }
    assert AssertUtil.check(myLibraryLocation != null);
    return myLibraryLocation;
  }
  
  public ObjectParameter myProjects()
  {
    if (myProjectsLocation == null) {
      myProjectsLocation = new ObjectParameter("my_projects_location", 6879, INSTANCE, ProjectsLocationKind.INSTANCE, ReferenceStrength.STRONG, "my_projects_location", true, 392);
    }
    assert AssertUtil.check(myProjectsLocation != null);
    return myProjectsLocation;
  }
  
  public ObjectParameter packagesLibrary()
  {
    if (packagesLibraryLocation == null) {
      packagesLibraryLocation = new ObjectParameter("packages_library_location", 5055, INSTANCE, PackagesLocationKind.INSTANCE, ReferenceStrength.STRONG, "packages_library_location", true, 392);
    }
    assert AssertUtil.check(packagesLibraryLocation != null);
    return packagesLibraryLocation;
  }
  
  public ListSetting contentLibraries()
  {
    if (contentLibraryLocations == null) {
      // A list setting with ContentLocationKind elements, where each element is named
      // content_library_location. Its id, 5019, is the case used by every list dispatcher for
      // content locations.
      contentLibraryLocations = new ListSetting("content_library_locations", 5019, INSTANCE, ContentLocationKind.INSTANCE, ReferenceStrength.STRONG, "content_library_location", 0, null, 392);
    }
    assert AssertUtil.check(contentLibraryLocations != null);
    return contentLibraryLocations;
  }
  
  public ListSetting musicLibraries()
  {
    if (musicLibraryLocations == null) {
      musicLibraryLocations = new ListSetting("music_library_locations", 5020, INSTANCE, MusicLocationKind.INSTANCE, ReferenceStrength.STRONG, "music_library_location", 0, null, 392);
    }
    assert AssertUtil.check(musicLibraryLocations != null);
    return musicLibraryLocations;
  }
  
  public ListSetting pluginLibraries()
  {
    if (pluginLibraryLocations == null) {
      pluginLibraryLocations = new ListSetting("plugin_library_locations", 5021, INSTANCE, PluginLocationKind.INSTANCE, ReferenceStrength.STRONG, "plugin_library_location", 0, null, 392);
    }
    assert AssertUtil.check(pluginLibraryLocations != null);
    return pluginLibraryLocations;
  }
  
  public ListSetting presetLibraries()
  {
    if (presetLibraryLocations == null) {
      // The preset list uses id 10216, so the list dispatchers route it through case 10216 rather
      // than the 5019 to 5021 range used by the other library lists.
      presetLibraryLocations = new ListSetting("preset_discovery_preset_library_locations", 10216, INSTANCE, PresetLocationKind.INSTANCE, ReferenceStrength.STRONG, "preset_discovery_preset_library_location", 0, null, 392);
    }
    assert AssertUtil.check(presetLibraryLocations != null);
    return presetLibraryLocations;
  }
  
  public ObjectParameter favorites()
  {
    if (favoritesCollection == null) {
      // Favorites uses CollectionKind, the same element kind as the named collections list. Its
      // last argument differs from the one given to the location parameters.
      favoritesCollection = new ObjectParameter("favorites_collection", 5871, INSTANCE, CollectionKind.INSTANCE, ReferenceStrength.STRONG, "favorites_collection", true, 264);
    }
    assert AssertUtil.check(favoritesCollection != null);
    return favoritesCollection;
  }
  
  public ObjectParameter searchSessionsList()
  {
    if (searchSessions == null) {
      // Search sessions (id 5033) is the only object property handled by writeObject below.
      searchSessions = new ObjectParameter("search_sessions", 5033, INSTANCE, SearchSessionsModel.INSTANCE, ReferenceStrength.STRONG, "search_sessions", true, 394);
    }
    assert AssertUtil.check(searchSessions != null);
    return searchSessions;
  }
  
  public ListSetting namedFilterList()
  {
    if (namedFilters == null) {
      namedFilters = new ListSetting("named_filters", 5882, INSTANCE, NamedFilterKind.NAMED_FILTER, ReferenceStrength.STRONG, "named_filter", 0, null, 392);
    }
    assert AssertUtil.check(namedFilters != null);
    return namedFilters;
  }
  
  public ListSetting namedCollectionList()
  {
    if (namedCollections == null) {
      // Unlike every other list here, named collections hold SHARED references rather than STRONG
      // ones.
      namedCollections = new ListSetting("named_collections", 14595, INSTANCE, CollectionKind.INSTANCE, ReferenceStrength.SHARED, "named_collection", 0, null, 392);
    }
    assert AssertUtil.check(namedCollections != null);
    return namedCollections;
  }
  
  public ListSetting browserSnapshotList()
  {
    if (browserSnapshots == null) {
      browserSnapshots = new ListSetting("browser_snapshots", 14600, INSTANCE, BrowserSnapshotType.INSTANCE, ReferenceStrength.STRONG, "browser_snapshot", 0, null, 392);
    }
    assert AssertUtil.check(browserSnapshots != null);
    return browserSnapshots;
  }
  
  public ActionParameter reindexAllLocations()
  {
    if (reindexAllLocationsAction == null) {
      // An action with no arguments and a void result; invokeAction maps its id, 5040, to
      // reindexAllLocations on the resource.
      reindexAllLocationsAction = new ActionParameter("reindex_all_library_locations", 5040, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
    }
    assert AssertUtil.check(reindexAllLocationsAction != null);
    return reindexAllLocationsAction;
  }
  
  public Signal2 presentLibraryLocationsChangedSignal()
  {
    if (presentLibraryLocationsChanged == null) {
      // A signal with no arguments. Id 5138 selects SignalHandler in createSignalObject, and id
      // 14631 for collection_changed below selects ContextComponent.
      presentLibraryLocationsChanged = new Signal2("present_library_locations_changed", 5138, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
    }
    assert AssertUtil.check(presentLibraryLocationsChanged != null);
    return presentLibraryLocationsChanged;
  }
  
  public Signal2 collectionChangedSignal()
  {
    if (collectionChanged == null) {
      collectionChanged = new Signal2("collection_changed", 14631, INSTANCE, VoidType.getInstance(), new ActionArgument[0], false);
    }
    assert AssertUtil.check(collectionChanged != null);
    return collectionChanged;
  }
  
  // The following methods dispatch on the property id to the matching member of the resource.
  protected void setStringValue(LibraryResource resource, int id, String value)
  {
    // Assigns the resource's fields directly instead of calling its setters. For example, id 5136
    // with value "x" stores "x" in libraryRootPath, and any id other than 5036, 5136 or 6881 goes
    // to the superclass.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 5036: 
      resource.packagedContentRootPath = value;
      break;
    case 5136: 
      resource.libraryRootPath = value;
      break;
    case 6881: 
      resource.projectsRootPath = value;
      break;
    default: 
      super.setStringValue(resource, id, value);
    }
  }
  
  public String getStringValue(LibraryResource resource, int id)
  {
    // Every case returns through a resource getter, so the superclass call after the switch runs
    // only for unmatched ids.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6881: 
      return resource.getProjectsRootPath();
    case 5036: 
      return resource.getPackagedContentRootPath();
    case 5136: 
      return resource.getLibraryRootPath();
    }
    return super.getStringValue(resource, id);
  }
  
  public void writeString(LibraryResource resource, int id, String val)
  {
    // Routes to the resource's write methods, whereas setStringProperty below routes to its set
    // methods. For example, id 6881 with "p" calls writeProjectsRootPath("p").
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6881: 
      resource.writeProjectsRootPath(val);
      break;
    case 5036: 
      resource.writePackagedContentRootPath(val);
      break;
    case 5136: 
      resource.writeLibraryRootPath(val);
      break;
    default: 
      super.writeString(resource, id, val);
    }
  }
  
  public void setStringProperty(LibraryResource resource, int id, String value)
  {
    // Same three ids as setStringValue, but this goes through the resource setters rather than
    // assigning fields.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 5036: 
      resource.setPackagedContentRootPath(value);
      break;
    case 6881: 
      resource.setProjectsRootPath(value);
      break;
    case 5136: 
      resource.setLibraryRootPath(value);
      break;
    default: 
      super.setStringProperty(resource, id, value);
    }
  }
  
  public void setFlagValue(LibraryResource resource, int id, ParameterValue value)
  {
    // Passes the ParameterValue to the flag setter of the same string property; the flag is kept
    // apart from the string value itself.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6881: 
      resource.setProjectsRootPathFlag(value);
      break;
    case 5036: 
      resource.setPackagedContentRootPathFlag(value);
      break;
    case 5136: 
      resource.setLibraryRootPathFlag(value);
      break;
    default: 
      super.setFlagValue(resource, id, value);
    }
  }
  
  public void writeFlag(LibraryResource resource, int id, ParameterValue val)
  {
    // Flag counterpart of writeString, using the write-flag methods for the same three ids.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6881: 
      resource.writeProjectsRootPathFlag(val);
      break;
    case 5036: 
      resource.writePackagedContentRootPathFlag(val);
      break;
    case 5136: 
      resource.writeLibraryRootPathFlag(val);
      break;
    default: 
      super.writeFlag(resource, id, val);
    }
  }
  
  protected void setObjectValue(LibraryResource resource, int id, ModelObject value)
  {
    // Each case casts the value to its field's type before storing it directly, so a value of the
    // wrong type throws ClassCastException. This is the only object setter with a favorites case
    // (5871).
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6762: 
      resource.coreModulesLocation = ((ModulesBrowser)value);
      break;
    case 6879: 
      resource.myProjectsLocation = ((ProjectsRef)value);
      break;
    case 5055: 
      resource.packagesLocation = ((PackagesLocationRef)value);
      break;
    case 5137: 
      resource.myLibraryLocation = ((MyLibraryRef)value);
      break;
    case 5053: 
      resource.coreDevicesLocation = ((FileLocationRef)value);
      break;
    case 6422: 
      resource.coreModulatorsLocation = ((ModulatorRef)value);
      break;
    case 5871: 
      resource.favoritesCollection = ((ItemRef2)value);
      break;
    case 5033: 
      resource.searchSessions = ((CollectionRef)value);
      break;
    default: 
      super.setObjectValue(resource, id, value);
    }
  }
  
  public ModelObject getObjectValue(LibraryResource resource, int id)
  {
    // Eight ids are served from getters here. The favorites id 5871 is answered here too, even
    // though the object property and flag dispatchers below have no case for it.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6879: 
      return resource.getMyProjectsLocation();
    case 5033: 
      return resource.getSearchSessions();
    case 6762: 
      return resource.getCoreModulesLocation();
    case 5137: 
      return resource.getMyLibraryLocation();
    case 6422: 
      return resource.getCoreModulatorsLocation();
    case 5053: 
      return resource.getCoreDevicesLocation();
    case 5871: 
      return resource.getFavoritesCollection();
    case 5055: 
      return resource.getPackagesLocation();
    }
    return super.getObjectValue(resource, id);
  }
  
  public void writeObject(LibraryResource resource, int id, ModelObject value)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    // Only search sessions (5033) is written here. The value is cast to CollectionRef and then to
    // ButtonStateListener, so it must satisfy both casts.
    switch (id)
    {
    case 5033: 
      resource.writeSearchSessions((ButtonStateListener)(CollectionRef)value);
      break;
    default: 
      super.writeObject(resource, id, value);
    }
  }
  
  public void setObjectProperty(LibraryResource resource, int id, ModelObject value)
  {
    // Seven object ids are routed to resource setters. Favorites (5871) has no case, so it falls
    // to the superclass.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6422: 
      resource.setCoreModulatorsLocation((ModulatorRef)value);
      break;
    case 5053: 
      resource.setCoreDevicesLocation((FileLocationRef)value);
      break;
    case 6762: 
      resource.setCoreModulesLocation((ModulesBrowser)value);
      break;
    case 6879: 
      resource.setMyProjectsLocation((ProjectsRef)value);
      break;
    case 5055: 
      resource.setPackagesLocation((PackagesLocationRef)value);
      break;
    case 5033: 
      resource.setSearchSessions((CollectionRef)value);
      break;
    case 5137: 
      resource.setMyLibraryLocation((MyLibraryRef)value);
      break;
    default: 
      super.setObjectProperty(resource, id, value);
    }
  }
  
  protected void setFlagProperty(LibraryResource resource, int id, ParameterValue value)
  {
    // Sets the flag of each object property through its set-flag method; favorites again falls to
    // the superclass.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6762: 
      resource.setCoreModulesLocationFlag(value);
      break;
    case 5033: 
      resource.setSearchSessionsFlag(value);
      break;
    case 5055: 
      resource.setPackagesLocationFlag(value);
      break;
    case 5053: 
      resource.setCoreDevicesLocationFlag(value);
      break;
    case 6422: 
      resource.setCoreModulatorsLocationFlag(value);
      break;
    case 6879: 
      resource.setMyProjectsLocationFlag(value);
      break;
    case 5137: 
      resource.setMyLibraryLocationFlag(value);
      break;
    default: 
      super.setFlagProperty(resource, id, value);
    }
  }
  
  protected void setFlagField(LibraryResource resource, int id, ParameterValue value)
  {
    // Writes the flag through the resource's write-flag methods for the same seven ids handled by
    // setFlagProperty.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 6422: 
      resource.writeCoreModulatorsLocationFlag(value);
      break;
    case 5137: 
      resource.writeMyLibraryLocationFlag(value);
      break;
    case 5055: 
      resource.writePackagesLocationFlag(value);
      break;
    case 5053: 
      resource.writeCoreDevicesLocationFlag(value);
      break;
    case 6879: 
      resource.writeMyProjectsLocationFlag(value);
      break;
    case 6762: 
      resource.writeCoreModulesLocationFlag(value);
      break;
    case 5033: 
      resource.writeSearchSessionsFlag(value);
      break;
    default: 
      super.setFlagField(resource, id, value);
    }
  }
  
  protected void setListValue(LibraryResource resource, int id, List value)
  {
    // Stores the given list reference directly in the resource field; the switch makes no copy of
    // it.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 5020: 
      resource.musicLocations = value;
      break;
    case 5019: 
      resource.contentLocations = value;
      break;
    case 5021: 
      resource.pluginLocations = value;
      break;
    case 10216: 
      resource.presetLocations = value;
      break;
    case 5882: 
      resource.namedFilters = value;
      break;
    case 14595: 
      resource.namedCollections = value;
      break;
    case 14600: 
      resource.browserSnapshots = value;
      break;
    default: 
      super.setListValue(resource, id, value);
    }
  }
  
  public List getListValue(LibraryResource resource, int id)
  {
    // Returns the resource's list for each of the seven list ids; any other id is answered by the
    // superclass.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 10216: 
      return resource.getPresetLocations();
    case 5020: 
      return resource.getMusicLocations();
    case 5021: 
      return resource.getPluginLocations();
    case 5882: 
      return resource.getNamedFilters();
    case 14595: 
      return resource.getNamedCollections();
    case 5019: 
      return resource.getContentLocations();
    case 14600: 
      return resource.getBrowserSnapshots();
    }
    return super.getListValue(resource, id);
  }
  
  public int getIntValue(LibraryResource resource, int id)
  {
    // For list ids this returns the element count. For example, a resource with three content
    // locations gives 3 for id 5019.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 5020: 
      return resource.getMusicLocationCount();
    case 5019: 
      return resource.getContentLocationCount();
    case 5021: 
      return resource.getPluginLocationCount();
    case 10216: 
      return resource.getPresetLocationCount();
    case 5882: 
      return resource.getNamedFilterCount();
    case 14595: 
      return resource.getNamedCollectionCount();
    case 14600: 
      return resource.getBrowserSnapshotCount();
    }
    return super.getIntValue(resource, id);
  }
  
  public ModelObject getListItem(LibraryResource resource, int id, int index)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    // Only the lower bound of the index is asserted here; any upper bound is left to the
    // resource's get method.
    assert AssertUtil.check(index >= 0);
    
    switch (id)
    {
    case 10216: 
      return resource.getPresetLocation(index);
    case 5020: 
      return resource.getMusicLocation(index);
    case 5021: 
      return resource.getPluginLocation(index);
    case 5882: 
      return resource.getNamedFilter(index);
    case 14595: 
      return resource.getNamedCollection(index);
    case 5019: 
      return resource.getContentLocation(index);
    case 14600: 
      return resource.getBrowserSnapshot(index);
    }
    return super.getListItem(resource, id, index);
  }
  
  public int indexOfItem(LibraryResource resource, int id, ModelObject item)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    // Each case casts the item to its element reference type and then to the parameter type of the
    // resource's indexOf method. An item that fails either cast throws ClassCastException.
    assert AssertUtil.check(item != null);
    
    switch (id)
    {
    case 10216: 
      return resource.indexOfPresetLocation((MarkerAwareV3Interface)(PresetRef)item);
    case 5020: 
      return resource.indexOfMusicLocation((MusicItemRef)(MusicRef)item);
    case 5021: 
      return resource.indexOfPluginLocation((ValueSource)(PluginRef)item);
    case 5882: 
      return resource.indexOfNamedFilter((Callback)(NamedFilterRef)item);
    case 14595: 
      return resource.indexOfNamedCollection((ItemListRef)(ItemRef2)item);
    case 5019: 
      return resource.indexOfContentLocation((ContentItemRef)(ContentRef)item);
    case 14600: 
      return resource.indexOfBrowserSnapshot((SnapshotRef)(SnapshotItemRef)item);
    }
    return super.indexOfItem(resource, id, item);
  }
  
  protected void addListItem(LibraryResource resource, int id, ModelObject child, int index)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    assert AssertUtil.check(child != null);
    // The insertion position is passed straight to the resource's add method, which receives the
    // cast child.
    assert AssertUtil.check(index >= 0);
    
    switch (id)
    {
    case 5020: 
      resource.addMusicLocation((MusicRef)child, index);
      break;
    case 5021: 
      resource.addPluginLocation((PluginRef)child, index);
      break;
    case 10216: 
      resource.addPresetLocation((PresetRef)child, index);
      break;
    case 5882: 
      resource.addNamedFilter((NamedFilterRef)child, index);
      break;
    case 14595: 
      resource.addNamedCollection((ItemRef2)child, index);
      break;
    case 5019: 
      resource.addContentLocation((ContentRef)child, index);
      break;
    case 14600: 
      resource.addBrowserSnapshot((SnapshotItemRef)child, index);
      break;
    default: 
      super.addListItem(resource, id, child, index);
    }
  }
  
  protected void addListItemFlagged(LibraryResource resource, int id, ModelObject child, int index, boolean enabled)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    assert AssertUtil.check(child != null);
    assert AssertUtil.check(index >= 0);
    
    // Same routing as addListItem but passing the enabled flag, except for named collections.
    switch (id)
    {
    case 5020: 
      resource.addMusicLocation((MusicRef)child, index, enabled);
      break;
    case 5021: 
      resource.addPluginLocation((PluginRef)child, index, enabled);
      break;
    case 10216: 
      resource.addPresetLocation((PresetRef)child, index, enabled);
      break;
    case 5882: 
      resource.addNamedFilter((NamedFilterRef)child, index, enabled);
      break;
    case 14595: 
      // Named collections go to insertNamedCollection, which takes only the child and index, so
      // enabled is not passed on for id 14595.
      resource.insertNamedCollection((ItemRef2)child, index);
      break;
    case 5019: 
      resource.addContentLocation((ContentRef)child, index, enabled);
      break;
    case 14600: 
      resource.addBrowserSnapshot((SnapshotItemRef)child, index, enabled);
      break;
    default: 
      super.addListItemFlagged(resource, id, child, index, enabled);
    }
  }
  
  protected void clearListSetting(LibraryResource resource, int id)
  {
    // Each list id maps to the resource's clear method for that list; unmatched ids go to the
    // superclass.
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    switch (id)
    {
    case 5021: 
      resource.clearPluginLocations();
      break;
    case 14600: 
      resource.clearBrowserSnapshots();
      break;
    case 5020: 
      resource.clearMusicLocations();
      break;
    case 10216: 
      resource.clearPresetLocations();
      break;
    case 5882: 
      resource.clearNamedFilters();
      break;
    case 5019: 
      resource.clearContentLocations();
      break;
    case 14595: 
      resource.clearNamedCollections();
      break;
    default: 
      super.clearListSetting(resource, id);
    }
  }
  
  protected void setListAction(LibraryResource resource, int id, ActionRef action)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    // Attaches the action to the list chosen by id; removeListAction below detaches it through the
    // matching remove method.
    assert AssertUtil.check(action != null);
    
    switch (id)
    {
    case 5020: 
      resource.setMusicLocationsAction(action);
      break;
    case 5021: 
      resource.setPluginLocationsAction(action);
      break;
    case 10216: 
      resource.setPresetLocationsAction(action);
      break;
    case 5882: 
      resource.setNamedFiltersAction(action);
      break;
    case 14595: 
      resource.setNamedCollectionsAction(action);
      break;
    case 5019: 
      resource.setContentLocationsAction(action);
      break;
    case 14600: 
      resource.setBrowserSnapshotsAction(action);
      break;
    default: 
      super.setListAction(resource, id, action);
    }
  }
  
  protected void removeListAction(LibraryResource resource, int id, ActionRef action)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    // Mirror of setListAction, with the same seven ids mapped to remove methods.
    assert AssertUtil.check(action != null);
    
    switch (id)
    {
    case 5019: 
      resource.removeContentLocationsAction(action);
      break;
    case 14600: 
      resource.removeBrowserSnapshotsAction(action);
      break;
    case 5020: 
      resource.removeMusicLocationsAction(action);
      break;
    case 10216: 
      resource.removePresetLocationsAction(action);
      break;
    case 5882: 
      resource.removeNamedFiltersAction(action);
      break;
    case 5021: 
      resource.removePluginLocationsAction(action);
      break;
    case 14595: 
      resource.removeNamedCollectionsAction(action);
      break;
    default: 
      super.removeListAction(resource, id, action);
    }
  }
  
  public Object invokeAction(LibraryResource resource, int id, List args)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    // After reindexing, the method returns null because the action's result type is void. Other
    // ids return whatever the superclass returns.
    switch (id)
    {
    case 5040: 
      resource.reindexAllLocations();
      break;
    default: 
      return super.invokeAction(resource, id, args);
    }
    return null;
  }
  
  protected Object createSignalObject(LibraryResource resource, int id, Object[] args)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    // Builds the handler object that belongs to the signal. Unlike the other dispatchers, an
    // unknown id returns null here instead of going to the superclass.
    switch (id)
    {
    case 14631: 
      return new ContextComponent(resource);
    case 5138: 
      return new SignalHandler(resource);
    }
    return null;
  }
  
  protected void setSignalObject(LibraryResource resource, int id, Object object)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    // The object is cast to the handler type that createSignalObject builds for the same id. For
    // example, id 14631 expects a ContextComponent.
    assert AssertUtil.check(object != null);
    
    switch (id)
    {
    case 14631: 
      resource.setCollectionChangedHandler((ContextComponent)object);
      break;
    case 5138: 
      resource.setPresentLibraryLocationsChangedHandler((SignalHandler)object);
      break;
    default: 
      super.setSignalObject(resource, id, object);
    }
  }
  
  protected void setSignalFlag(LibraryResource resource, int id, ParameterValue flag)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    // Stores the signal's flag on the resource for the two signal ids; other ids go to the
    // superclass.
    switch (id)
    {
    case 14631: 
      resource.setCollectionChangedFlag(flag);
      break;
    case 5138: 
      resource.setPresentLibraryLocationsChangedFlag(flag);
      break;
    default: 
      super.setSignalFlag(resource, id, flag);
    }
  }
  
  protected void setSignalEnabled(LibraryResource resource, int id, ParameterValue enabled)
  {
    assert AssertUtil.check(resource != null);
    assert AssertUtil.check(id != 0);
    
    // Sets whether each signal is enabled, routing the two signal ids as setSignalFlag does.
    switch (id)
    {
    case 14631: 
      resource.setCollectionChangedEnabled(enabled);
      break;
    case 5138: 
      resource.setPresentLibraryLocationsChangedEnabled(enabled);
      break;
    default: 
      super.setSignalEnabled(resource, id, enabled);
    }
  }
}
