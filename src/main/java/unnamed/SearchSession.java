/*
 * Defines the search session model type as a singleton descriptor. It lazily builds one descriptor
 * per session property, list, action and event, each tagged with a numeric id, and registers them
 * into the base class's property list in a fixed order. At run time, generic calls come in through
 * the untyped overrides at the end of the class, which cast the object to SearchSessionState and
 * hand it to typed overloads. Those overloads switch on the id and read, write, request, observe
 * or invoke the matching member of the state. Except in createEvent, they pass unmatched ids to
 * the base class. New instances come from createInstance, which builds a fresh SearchSessionState.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * The constructor is private, so INSTANCE is the only object of this class, and all its descriptor
 * fields are static. Each descriptor's numeric id is the key that the switch statements below
 * match on. Changing an id in a getter means changing every case label for it in the same way.
 */
public class SearchSession extends BaseObjectClass {
   /**
    * Static initializers run in text order, so INSTANCE is constructed before the descriptor
    * fields below get their null values. A descriptor stored in one of them while the constructor
    * runs would be reset to null and built again on the next getter call. The getters also pass
    * INSTANCE as the owner, and INSTANCE is still null until this line completes.
    */
   public static final SearchSession INSTANCE = new SearchSession();

   /** The search session type, as the lists that hold sessions name it. */
   public static final SearchSession TYPE = INSTANCE;

   /**
    * Holds the search string descriptor with id 5015. Like every descriptor field here, it stays
    * null until its getter first runs, and it is then reused for the life of the class.
    */
   private static StringProperty searchString = null;

   private static BooleanProperty showOnlyFavorites = null;

   /**
    * Holds a FileRef descriptor with SHARED reference strength. The cursor, last-cursor and
    * selected-results descriptors below use the same schema and strength.
    */
   private static ObjectParameter selectedFileResult = null;

   private static BooleanProperty hasSearchString = null;

   private static BooleanProperty interestedInMultipleFileKinds = null;

   private static StringProperty searchSourceId = null;

   /**
    * Starts the group of filter column and section descriptors, which the getters create with
    * STRONG reference strength. In the typed dispatch, these ids have init and get cases but no
    * set, request or listener cases.
    */
   private static ObjectParameter fileKindFilterColumn = null;

   private static ObjectParameter categoryFilterColumn = null;

   private static ObjectParameter genreFilterColumn = null;

   private static ObjectParameter tagsColumn = null;

   private static ObjectParameter locationFilterSection = null;

   private static ObjectParameter creatorFilterColumn = null;

   private static ObjectParameter fileTypeFilterColumn = null;

   private static ObjectParameter deviceVendorFilterColumn = null;

   private static ObjectParameter deviceCategoryFilterColumn = null;

   private static ObjectParameter deviceTypeColumn = null;

   private static ObjectParameter presetDevicesFilterSection = null;

   private static ObjectParameter channelsFilterColumn = null;

   private static BooleanProperty shouldHideRedundantPlugins = null;

   /**
    * Three list descriptors share FilterSectionSchema and SHARED strength, with ids 5395, 11468
    * and 14276. All three are handled together in every list method below.
    */
   private static ListSetting filterSections = null;

   private static ListSetting activeFilterSections = null;

   private static ListSetting relevantFilterSections = null;

   private static BooleanProperty hasUserChosenExpandedFilterSection = null;

   /**
    * Unlike the filter columns, the expanded section uses SHARED strength and is the only
    * filter-section object with a request path, id 10307.
    */
   private static ObjectParameter expandedFilterSection = null;

   /**
    * Holds the only long descriptor (id 5515). It is handled by initLong, getLong, setLong and the
    * long listener methods, and no request method exists for it.
    */
   private static LongProperty hitCount = null;

   private static StringProperty hitCountText = null;

   private static BooleanProperty hasHits = null;

   private static ObjectParameter cursorFileResult = null;

   private static ObjectParameter lastCursorFileResult = null;

   private static ListSetting selectedFileResults = null;

   private static BooleanProperty shouldHideDemoContent = null;

   private static BooleanProperty showAllLocations = null;

   private static ListSetting hiddenOrHideableFileInfos = null;

   private static BooleanProperty shouldIncludeLegacyContent = null;

   /**
    * Holds the only enum descriptor (id 14641). Values written through it are cast to
    * FloatLibrarySortMode in every enum method below.
    */
   private static EnumParameter2 sortMode = null;

   private static IntProperty interestedFileKindsMask = null;

   /**
    * The nine action descriptors start here. Each takes no arguments and returns VoidType, and
    * invokeAction maps each id to one state method.
    */
   private static ActionDescriptor selectNextFile = null;

   private static ActionDescriptor selectPrevFile = null;

   private static ActionDescriptor selectFirstFile = null;

   private static ActionDescriptor selectLastFile = null;

   private static ActionDescriptor widgetAttachedToDisplay = null;

   private static ActionDescriptor widgetDetachedFromDisplay = null;

   private static ActionDescriptor widgetShown = null;

   private static ActionDescriptor widgetHidden = null;

   private static ActionDescriptor clearAllFilters = null;

   /**
    * The two event descriptors start here. createEvent builds their payloads and fireEvent
    * dispatches them on the state.
    */
   private static EventDescriptor fileResultsChanged = null;

   private static EventDescriptor selectedFileMetadataChanged = null;

   /**
    * Passes the type name "search_session" and type id 1453 to the base class.
    */
   private SearchSession() {
      super("search_session", 1453);
   }

   @Override
   public void registerProperties() {
      // Collects into BaseObjectClass.PROPERTIES, a list that is static on the base class, so the
      // registration goes to base-class state rather than a list owned by this instance.
      this.collectProperties(BaseObjectClass.PROPERTIES);
   }

   @Override
   protected void collectProperties(List properties) {
      // The base class's descriptors are added first, so inherited entries come before this type's
      // entries in the list.
      super.collectProperties(properties);
      // Each getter call here also creates its descriptor on first use, so this method is where
      // all the descriptors normally come into being. The order of these calls fixes the order of
      // the entries in the list.
      this.addProperty(this.getSearchString(), properties);
      this.addProperty(this.getShowOnlyFavorites(), properties);
      this.addProperty(this.getSelectedFileResult(), properties);
      this.addProperty(this.getHasSearchString(), properties);
      this.addProperty(this.getInterestedInMultipleFileKinds(), properties);
      this.addProperty(this.getSearchSourceId(), properties);
      this.addProperty(this.getFileKindFilterColumn(), properties);
      this.addProperty(this.getCategoryFilterColumn(), properties);
      this.addProperty(this.getGenreFilterColumn(), properties);
      this.addProperty(this.getTagsColumn(), properties);
      this.addProperty(this.getLocationFilterSection(), properties);
      this.addProperty(this.getCreatorFilterColumn(), properties);
      this.addProperty(this.getFileTypeFilterColumn(), properties);
      this.addProperty(this.getDeviceVendorFilterColumn(), properties);
      this.addProperty(this.getDeviceCategoryFilterColumn(), properties);
      this.addProperty(this.getDeviceTypeColumn(), properties);
      this.addProperty(this.getPresetDevicesFilterSection(), properties);
      this.addProperty(this.getChannelsFilterColumn(), properties);
      this.addProperty(this.getShouldHideRedundantPlugins(), properties);
      this.addProperty(this.getFilterSections(), properties);
      this.addProperty(this.getActiveFilterSections(), properties);
      this.addProperty(this.getRelevantFilterSections(), properties);
      this.addProperty(this.getHasUserChosenExpandedFilterSection(), properties);
      this.addProperty(this.getExpandedFilterSection(), properties);
      this.addProperty(this.getHitCount(), properties);
      this.addProperty(this.getHitCountText(), properties);
      this.addProperty(this.getHasHits(), properties);
      this.addProperty(this.getCursorFileResult(), properties);
      this.addProperty(this.getLastCursorFileResult(), properties);
      this.addProperty(this.getSelectedFileResults(), properties);
      this.addProperty(this.getShouldHideDemoContent(), properties);
      this.addProperty(this.getShowAllLocations(), properties);
      this.addProperty(this.getHiddenOrHideableFileInfos(), properties);
      this.addProperty(this.getShouldIncludeLegacyContent(), properties);
      this.addProperty(this.getSortMode(), properties);
      this.addProperty(this.getInterestedFileKindsMask(), properties);
      this.addProperty(this.getSelectNextFile(), properties);
      this.addProperty(this.getSelectPrevFile(), properties);
      this.addProperty(this.getSelectFirstFile(), properties);
      this.addProperty(this.getSelectLastFile(), properties);
      this.addProperty(this.getWidgetAttachedToDisplay(), properties);
      this.addProperty(this.getWidgetDetachedFromDisplay(), properties);
      this.addProperty(this.getWidgetShown(), properties);
      this.addProperty(this.getWidgetHidden(), properties);
      this.addProperty(this.getClearAllFilters(), properties);
      this.addProperty(this.getFileResultsChanged(), properties);
      this.addProperty(this.getSelectedFileMetadataChanged(), properties);
   }

   @Override
   public void initialize() {
      // Adds nothing beyond the base class initialization. Any per-type setup would go after this
      // call.
      super.initialize();
   }

   @Override
   public Class getInstanceClass() {
      // Must name the same class that createState instantiates. The untyped overrides cast to
      // SearchSessionState, so any other instance class would fail with ClassCastException.
      return SearchSessionState.class;
   }

   protected SearchSessionState createState() {
      // createInstance routes through this method, so a subclass can override it to supply the
      // state object.
      return new SearchSessionState();
   }

   @Override
   public boolean isAbstract() {
      // Returns false, which marks the type as one that can be instantiated through
      // createInstance.
      return false;
   }

   public StringProperty getSearchString() {
      // Lazy creation: the first call builds the descriptor, and later calls return the cached
      // one. No locking is involved, so the check and the assignment are not atomic.
      if (searchString == null) {
         // The arguments are the name, id 5015, owner INSTANCE, an empty string, null, the bounds
         // 0 and Integer.MAX_VALUE, and the value 394. The same argument shape is used for
         // hitCountText and searchSourceId.
         searchString = new StringProperty("search_string", 5015, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      // The assert runs only when the JVM has assertions enabled. Otherwise AssertUtil.check is
      // not called at all.
      assert AssertUtil.check(searchString != null);
      return searchString;
   }

   public BooleanProperty getShowOnlyFavorites() {
      if (showOnlyFavorites == null) {
         // Id 14581 appears in the boolean init, get, request, set and listener switches, so this
         // flag can be requested as well as set.
         showOnlyFavorites = new BooleanProperty("show_only_favorites", 14581, INSTANCE, false, 394);
      }

      assert AssertUtil.check(showOnlyFavorites != null);
      return showOnlyFavorites;
   }

   public ObjectParameter getSelectedFileResult() {
      if (selectedFileResult == null) {
         // Id 5578 has init, get, set and listener cases but no request case, so requestObject for
         // it falls through to the base class.
         selectedFileResult = new ObjectParameter("selected_file_result", 5578, INSTANCE, FileRefSchema.INSTANCE, ReferenceStrength.SHARED, "selected_file_result", true, 389);
      }

      assert AssertUtil.check(selectedFileResult != null);
      return selectedFileResult;
   }

   public BooleanProperty getHasSearchString() {
      if (hasSearchString == null) {
         // Id 6004 has no case in requestBoolean. Like hasHits and interestedInMultipleFileKinds,
         // it can only be set or initialised here.
         hasSearchString = new BooleanProperty("has_search_string", 6004, INSTANCE, false, 389);
      }

      assert AssertUtil.check(hasSearchString != null);
      return hasSearchString;
   }

   public BooleanProperty getInterestedInMultipleFileKinds() {
      if (interestedInMultipleFileKinds == null) {
         // The wire name starts with "is_" although the field and accessor names do not. Lookups
         // by name must use "is_interested_in_multiple_file_kinds".
         interestedInMultipleFileKinds = new BooleanProperty("is_interested_in_multiple_file_kinds", 14263, INSTANCE, false, 389);
      }

      assert AssertUtil.check(interestedInMultipleFileKinds != null);
      return interestedInMultipleFileKinds;
   }

   public StringProperty getSearchSourceId() {
      if (searchSourceId == null) {
         // Id 14258 has init, get, request and set cases. It has no listener cases, so adding or
         // removing a string listener for it is handled by the base class.
         searchSourceId = new StringProperty("search_source_id", 14258, INSTANCE, "", null, 0, Integer.MAX_VALUE, 266);
      }

      assert AssertUtil.check(searchSourceId != null);
      return searchSourceId;
   }

   public ObjectParameter getFileKindFilterColumn() {
      if (fileKindFilterColumn == null) {
         // FileKindFilterColumnSchema with STRONG strength, and initObjectValue casts the value
         // for id 14240 to FileKindFilterColumn.
         fileKindFilterColumn = new ObjectParameter("file_kind_filter_column", 14240, INSTANCE, FileKindFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "file_kind_filter_column", true, 264);
      }

      assert AssertUtil.check(fileKindFilterColumn != null);
      return fileKindFilterColumn;
   }

   public ObjectParameter getCategoryFilterColumn() {
      if (categoryFilterColumn == null) {
         // Id 14138 is cast to CategoryFilterColumn in initObjectValue. Its value is read through
         // getCategoryFilterColumn on the state.
         categoryFilterColumn = new ObjectParameter("category_filter_column", 14138, INSTANCE, CategoryFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "category_filter_column", true, 264);
      }

      assert AssertUtil.check(categoryFilterColumn != null);
      return categoryFilterColumn;
   }

   public ObjectParameter getGenreFilterColumn() {
      if (genreFilterColumn == null) {
         // Id 14268 is cast to GenreFilterColumn in initObjectValue.
         genreFilterColumn = new ObjectParameter("genre_filter_column", 14268, INSTANCE, GenreFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "genre_filter_column", true, 264);
      }

      assert AssertUtil.check(genreFilterColumn != null);
      return genreFilterColumn;
   }

   public ObjectParameter getTagsColumn() {
      if (tagsColumn == null) {
         // Id 5413 is cast to TagsColumn in initObjectValue.
         tagsColumn = new ObjectParameter("tags_column", 5413, INSTANCE, TagsColumnSchema.INSTANCE, ReferenceStrength.STRONG, "tags_column", true, 264);
      }

      assert AssertUtil.check(tagsColumn != null);
      return tagsColumn;
   }

   public ObjectParameter getLocationFilterSection() {
      if (locationFilterSection == null) {
         // The location filter section uses id 5513, one above the preset devices section at 5512.
         // Both are stored through initObjectValue only.
         locationFilterSection = new ObjectParameter("location_filter_section", 5513, INSTANCE, LocationFilterSectionSchema.INSTANCE, ReferenceStrength.STRONG, "location_filter_section", true, 264);
      }

      assert AssertUtil.check(locationFilterSection != null);
      return locationFilterSection;
   }

   public ObjectParameter getCreatorFilterColumn() {
      if (creatorFilterColumn == null) {
         // Id 5404 is cast to CreatorFilterColumn in initObjectValue.
         creatorFilterColumn = new ObjectParameter("creator_filter_column", 5404, INSTANCE, CreatorFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "creator_filter_column", true, 264);
      }

      assert AssertUtil.check(creatorFilterColumn != null);
      return creatorFilterColumn;
   }

   public ObjectParameter getFileTypeFilterColumn() {
      if (fileTypeFilterColumn == null) {
         // The schema here is FileTypeFilterColumn2.INSTANCE, whose items are ResultItem, the
         // class initObjectValue casts the value to.
         fileTypeFilterColumn = new ObjectParameter("file_type_filter_column", 14224, INSTANCE, FileTypeFilterColumn2.INSTANCE, ReferenceStrength.STRONG, "file_type_filter_column", true, 264);
      }

      assert AssertUtil.check(fileTypeFilterColumn != null);
      return fileTypeFilterColumn;
   }

   public ObjectParameter getDeviceVendorFilterColumn() {
      if (deviceVendorFilterColumn == null) {
         // The three device descriptors use consecutive ids 14186, 14187 and 14188, each cast to
         // its own column class in initObjectValue.
         deviceVendorFilterColumn = new ObjectParameter("device_vendor_filter_column", 14186, INSTANCE, DeviceVendorFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "device_vendor_filter_column", true, 264);
      }

      assert AssertUtil.check(deviceVendorFilterColumn != null);
      return deviceVendorFilterColumn;
   }

   public ObjectParameter getDeviceCategoryFilterColumn() {
      if (deviceCategoryFilterColumn == null) {
         deviceCategoryFilterColumn = new ObjectParameter("device_category_filter_column", 14187, INSTANCE, DeviceCategoryFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "device_category_filter_column", true, 264);
      }

      assert AssertUtil.check(deviceCategoryFilterColumn != null);
      return deviceCategoryFilterColumn;
   }

   public ObjectParameter getDeviceTypeColumn() {
      if (deviceTypeColumn == null) {
         deviceTypeColumn = new ObjectParameter("device_type_column", 14188, INSTANCE, DeviceTypeColumnSchema.INSTANCE, ReferenceStrength.STRONG, "device_type_column", true, 264);
      }

      assert AssertUtil.check(deviceTypeColumn != null);
      return deviceTypeColumn;
   }

   public ObjectParameter getPresetDevicesFilterSection() {
      if (presetDevicesFilterSection == null) {
         // Id 5512 is cast to PresetDevicesFilterSection in initObjectValue.
         presetDevicesFilterSection = new ObjectParameter("preset_devices_filter_section", 5512, INSTANCE, PresetDevicesFilterSectionSchema.INSTANCE, ReferenceStrength.STRONG, "preset_devices_filter_section", true, 264);
      }

      assert AssertUtil.check(presetDevicesFilterSection != null);
      return presetDevicesFilterSection;
   }

   public ObjectParameter getChannelsFilterColumn() {
      if (channelsFilterColumn == null) {
         // Id 13544 is cast to ChannelsFilterColumn in initObjectValue.
         channelsFilterColumn = new ObjectParameter("channels_filter_column", 13544, INSTANCE, ChannelsFilterColumnSchema.INSTANCE, ReferenceStrength.STRONG, "channels_filter_column", true, 264);
      }

      assert AssertUtil.check(channelsFilterColumn != null);
      return channelsFilterColumn;
   }

   public BooleanProperty getShouldHideRedundantPlugins() {
      if (shouldHideRedundantPlugins == null) {
         // Passes true where most boolean descriptors here pass false. Only showAllLocations does
         // the same.
         shouldHideRedundantPlugins = new BooleanProperty("should_hide_redundant_plugins", 10121, INSTANCE, true, 394);
      }

      assert AssertUtil.check(shouldHideRedundantPlugins != null);
      return shouldHideRedundantPlugins;
   }

   public ListSetting getFilterSections() {
      if (filterSections == null) {
         // The list arguments are the name, the id, the item schema, the strength, the per-item
         // name "filter_section", 0, null and the value 385.
         filterSections = new ListSetting("filter_sections", 5395, INSTANCE, FilterSectionSchema.INSTANCE, ReferenceStrength.SHARED, "filter_section", 0, null, 385);
      }

      assert AssertUtil.check(filterSections != null);
      return filterSections;
   }

   public ListSetting getActiveFilterSections() {
      if (activeFilterSections == null) {
         // Same schema as filterSections, under its own id 11468. The state keeps this as a
         // separate list with its own count, index and listener methods.
         activeFilterSections = new ListSetting("active_filter_sections", 11468, INSTANCE, FilterSectionSchema.INSTANCE, ReferenceStrength.SHARED, "active_filter_section", 0, null, 385);
      }

      assert AssertUtil.check(activeFilterSections != null);
      return activeFilterSections;
   }

   public ListSetting getRelevantFilterSections() {
      if (relevantFilterSections == null) {
         // Id 14276 is the third FilterSection list. Casts in indexOfListItem expect its items to
         // be both FilterSection and AbstractFilterSection.
         relevantFilterSections = new ListSetting("relevant_filter_sections", 14276, INSTANCE, FilterSectionSchema.INSTANCE, ReferenceStrength.SHARED, "relevant_filter_section", 0, null, 385);
      }

      assert AssertUtil.check(relevantFilterSections != null);
      return relevantFilterSections;
   }

   public BooleanProperty getHasUserChosenExpandedFilterSection() {
      if (hasUserChosenExpandedFilterSection == null) {
         // Id 10308 has a request case as well as set, so this flag has both a requested path and
         // a direct path.
         hasUserChosenExpandedFilterSection = new BooleanProperty("has_user_chosen_expanded_filter_section", 10308, INSTANCE, false, 394);
      }

      assert AssertUtil.check(hasUserChosenExpandedFilterSection != null);
      return hasUserChosenExpandedFilterSection;
   }

   public ObjectParameter getExpandedFilterSection() {
      if (expandedFilterSection == null) {
         // A request for id 10307 casts the value to FilterSection and then to
         // AbstractFilterSection, so a value that is not both throws ClassCastException.
         expandedFilterSection = new ObjectParameter("expanded_filter_section", 10307, INSTANCE, FilterSectionSchema.INSTANCE, ReferenceStrength.SHARED, "expanded_filter_section", true, 394);
      }

      assert AssertUtil.check(expandedFilterSection != null);
      return expandedFilterSection;
   }

   public LongProperty getHitCount() {
      if (hitCount == null) {
         // The last two arguments span the entire long range, from Long.MIN_VALUE to
         // Long.MAX_VALUE.
         hitCount = new LongProperty("hit_count", 5515, INSTANCE, 0L, 389, Long.MIN_VALUE, Long.MAX_VALUE);
      }

      assert AssertUtil.check(hitCount != null);
      return hitCount;
   }

   public StringProperty getHitCountText() {
      if (hitCountText == null) {
         // Id 6598 has init, get, set and listener cases but no request case.
         hitCountText = new StringProperty("hit_count_text", 6598, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389);
      }

      assert AssertUtil.check(hitCountText != null);
      return hitCountText;
   }

   public BooleanProperty getHasHits() {
      if (hasHits == null) {
         // Id 6599 is written only through initBoolean and setBoolean, since requestBoolean has no
         // case for it.
         hasHits = new BooleanProperty("has_hits", 6599, INSTANCE, false, 389);
      }

      assert AssertUtil.check(hasHits != null);
      return hasHits;
   }

   public ObjectParameter getCursorFileResult() {
      if (cursorFileResult == null) {
         // Id 5546 is one of only two object ids with a request case. The value must be both a
         // FileRef and an AbstractFileRef.
         cursorFileResult = new ObjectParameter("cursor_file_result", 5546, INSTANCE, FileRefSchema.INSTANCE, ReferenceStrength.SHARED, "cursor_file_result", true, 387);
      }

      assert AssertUtil.check(cursorFileResult != null);
      return cursorFileResult;
   }

   public ObjectParameter getLastCursorFileResult() {
      if (lastCursorFileResult == null) {
         // Id 6049 has init, get, set and listener cases, with the same FileRef cast as the
         // cursor.
         lastCursorFileResult = new ObjectParameter("last_cursor_file_result", 6049, INSTANCE, FileRefSchema.INSTANCE, ReferenceStrength.SHARED, "last_cursor_file_result", true, 396);
      }

      assert AssertUtil.check(lastCursorFileResult != null);
      return lastCursorFileResult;
   }

   public ListSetting getSelectedFileResults() {
      if (selectedFileResults == null) {
         // The per-item name "selected_file_result" is the same string as the single
         // selectedFileResult descriptor's item name, but the two are separate descriptors with
         // ids 6050 and 5578.
         selectedFileResults = new ListSetting("selected_file_results", 6050, INSTANCE, FileRefSchema.INSTANCE, ReferenceStrength.SHARED, "selected_file_result", 0, null, 385);
      }

      assert AssertUtil.check(selectedFileResults != null);
      return selectedFileResults;
   }

   public BooleanProperty getShouldHideDemoContent() {
      if (shouldHideDemoContent == null) {
         // Id 7491 has a request case, so it can be changed through the request path.
         shouldHideDemoContent = new BooleanProperty("should_hide_demo_content", 7491, INSTANCE, false, 387);
      }

      assert AssertUtil.check(shouldHideDemoContent != null);
      return shouldHideDemoContent;
   }

   public BooleanProperty getShowAllLocations() {
      if (showAllLocations == null) {
         // Passes true, as shouldHideRedundantPlugins does, where the other boolean descriptors
         // pass false.
         showAllLocations = new BooleanProperty("show_all_locations", 14649, INSTANCE, true, 394);
      }

      assert AssertUtil.check(showAllLocations != null);
      return showAllLocations;
   }

   public ListSetting getHiddenOrHideableFileInfos() {
      if (hiddenOrHideableFileInfos == null) {
         // Uses HiddenFileInfoSchema. indexOfListItem casts items for id 10182 to HiddenFileInfo
         // and then to AbstractHiddenFileInfo.
         hiddenOrHideableFileInfos = new ListSetting("hidden_or_hideable_file_infos", 10182, INSTANCE, HiddenFileInfoSchema.INSTANCE, ReferenceStrength.SHARED, "hidden_or_hideable_files_info", 0, null, 389);
      }

      assert AssertUtil.check(hiddenOrHideableFileInfos != null);
      return hiddenOrHideableFileInfos;
   }

   public BooleanProperty getShouldIncludeLegacyContent() {
      if (shouldIncludeLegacyContent == null) {
         // Id 6872 is the lowest boolean id with a request case.
         shouldIncludeLegacyContent = new BooleanProperty("should_include_legacy_content", 6872, INSTANCE, false, 394);
      }

      assert AssertUtil.check(shouldIncludeLegacyContent != null);
      return shouldIncludeLegacyContent;
   }

   public EnumParameter2 getSortMode() {
      if (sortMode == null) {
         // Passes the first value of SortModeSchema, taken with valueAt(0), as the enum
         // descriptor's initial value. Reordering the schema's values would change which one is
         // passed.
         sortMode = new EnumParameter2("sort_mode", 14641, INSTANCE, SortModeSchema.INSTANCE, SortModeSchema.INSTANCE.valueAt(0), 394);
      }

      assert AssertUtil.check(sortMode != null);
      return sortMode;
   }

   public IntProperty getInterestedFileKindsMask() {
      if (interestedFileKindsMask == null) {
         // Id 14598 is the only int id declared here. It has just init and get cases, and no set,
         // request or listener case in this class.
         interestedFileKindsMask = new IntProperty("interested_file_kinds_mask", 14598, INSTANCE, 0, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }

      assert AssertUtil.check(interestedFileKindsMask != null);
      return interestedFileKindsMask;
   }

   public ActionDescriptor getSelectNextFile() {
      if (selectNextFile == null) {
         // The arguments are the name, the id, owner INSTANCE, a VoidType result, an empty
         // argument array and false. invokeAction runs state.selectNextFile for id 5539 and
         // ignores any arguments it is given.
         selectNextFile = new ActionDescriptor("select_next_file", 5539, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(selectNextFile != null);
      return selectNextFile;
   }

   public ActionDescriptor getSelectPrevFile() {
      if (selectPrevFile == null) {
         // Id 5540 maps to state.selectPrevFile in invokeAction.
         selectPrevFile = new ActionDescriptor("select_prev_file", 5540, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(selectPrevFile != null);
      return selectPrevFile;
   }

   public ActionDescriptor getSelectFirstFile() {
      if (selectFirstFile == null) {
         // Ids 5539 to 5542 form a block. Id 5541 maps to selectFirstFile.
         selectFirstFile = new ActionDescriptor("select_first_file", 5541, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(selectFirstFile != null);
      return selectFirstFile;
   }

   public ActionDescriptor getSelectLastFile() {
      if (selectLastFile == null) {
         // Id 5542 maps to state.selectLastFile.
         selectLastFile = new ActionDescriptor("select_last_file", 5542, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(selectLastFile != null);
      return selectLastFile;
   }

   public ActionDescriptor getWidgetAttachedToDisplay() {
      if (widgetAttachedToDisplay == null) {
         // The action name maps to the state's onWidgetAttachedToDisplay handler, id 6066, and
         // 6067 is its detached counterpart.
         widgetAttachedToDisplay = new ActionDescriptor("widget_attached_to_display", 6066, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(widgetAttachedToDisplay != null);
      return widgetAttachedToDisplay;
   }

   public ActionDescriptor getWidgetDetachedFromDisplay() {
      if (widgetDetachedFromDisplay == null) {
         widgetDetachedFromDisplay = new ActionDescriptor("widget_detached_from_display", 6067, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(widgetDetachedFromDisplay != null);
      return widgetDetachedFromDisplay;
   }

   public ActionDescriptor getWidgetShown() {
      if (widgetShown == null) {
         // Ids 6485 and 6486 are the shown and hidden pair, dispatched to onWidgetShown and
         // onWidgetHidden.
         widgetShown = new ActionDescriptor("widget_shown", 6485, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(widgetShown != null);
      return widgetShown;
   }

   public ActionDescriptor getWidgetHidden() {
      if (widgetHidden == null) {
         widgetHidden = new ActionDescriptor("widget_hidden", 6486, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(widgetHidden != null);
      return widgetHidden;
   }

   public ActionDescriptor getClearAllFilters() {
      if (clearAllFilters == null) {
         // Id 5911 maps to state.clearAllFilters, which is reached only through invokeAction.
         clearAllFilters = new ActionDescriptor("clear_all_filters", 5911, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(clearAllFilters != null);
      return clearAllFilters;
   }

   public EventDescriptor getFileResultsChanged() {
      if (fileResultsChanged == null) {
         // The two argument descriptors are declared in order, and createEvent reads arguments[0]
         // as did_query_change and arguments[1] as updated_some_existing_results. Swapping them
         // here without changing createEvent would swap their meanings.
         fileResultsChanged = new EventDescriptor("file_results_changed", 6046, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("did_query_change", BoolType.instance()), new EventArgumentDescriptor("updated_some_existing_results", BoolType.instance())}, false);
      }

      assert AssertUtil.check(fileResultsChanged != null);
      return fileResultsChanged;
   }

   public EventDescriptor getSelectedFileMetadataChanged() {
      if (selectedFileMetadataChanged == null) {
         // Declares no arguments, and createEvent for id 6052 builds its event from the state
         // alone.
         selectedFileMetadataChanged = new EventDescriptor("selected_file_metadata_changed", 6052, INSTANCE, VoidType.instance(), new EventArgumentDescriptor[0], false);
      }

      assert AssertUtil.check(selectedFileMetadataChanged != null);
      return selectedFileMetadataChanged;
   }

   // Typed accessors dispatch on the property id; ids not declared here go to the base class.
   protected void initIntValue(SearchSessionState state, int id, int value) {
      // Init methods assign the state field directly instead of calling its setter. Whatever the
      // setter adds beyond storing the value does not happen on this path.
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14598:
         state.interestedFileKindsMask = value;
         break;
      default:
         super.initIntValue(state, id, value);
      }
   }

   public int getIntValue(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      // Id 14 is not declared by this class. Its value comes from state.getId(), and initIntValue
      // has no matching case.
      case 14:
         return state.getId();
      case 14598:
         return state.getInterestedFileKindsMask();
      default:
         return super.getIntValue((ModelObject)state, id);
      }
   }

   protected void initStringValue(SearchSessionState state, int id, String value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      // Stores the string as given. No check against the descriptor's 0 and Integer.MAX_VALUE
      // bounds is made on this path.
      case 5015:
         state.searchString = value;
         break;
      // Id 6248, the label, is not one of this class's descriptors, yet it is handled here and in
      // the get, set and listener switches.
      case 6248:
         state.label = value;
         break;
      case 6598:
         state.hitCountText = value;
         break;
      case 14258:
         state.searchSourceId = value;
         break;
      default:
         super.initStringValue(state, id, value);
      }
   }

   public String getStringValue(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5015:
         return state.getSearchString();
      case 6248:
         return state.getLabel();
      case 6598:
         return state.getHitCountText();
      case 14258:
         return state.getSearchSourceId();
      default:
         return super.getStringValue(state, id);
      }
   }

   /**
    * Only ids 5015 and 14258 have a request path here. Label and hitCountText requests go to the
    * base class.
    */
   public void requestString(SearchSessionState state, int id, String value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5015:
         state.requestSearchString(value);
         break;
      case 14258:
         state.requestSearchSourceId(value);
         break;
      default:
         // The super-qualified call runs the base class's Res overload directly, so it does not
         // loop back into the override below.
         super.requestString((Res)state, id, value);
      }
   }

   /**
    * Each case calls the state's setter, unlike initStringValue, which writes the fields directly.
    */
   public void setStringValue(SearchSessionState state, int id, String value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5015:
         state.setSearchString(value);
         break;
      case 6248:
         state.setLabel(value);
         break;
      case 6598:
         state.setHitCountText(value);
         break;
      case 14258:
         state.setSearchSourceId(value);
         break;
      default:
         super.setStringValue(state, id, value);
      }
   }

   /**
    * Covers 5015, 6248 and 6598 but not 14258, so searchSourceId listeners are registered by the
    * base class if at all.
    */
   public void addStringValueListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5015:
         state.addSearchStringListener(listener);
         break;
      case 6248:
         state.addLabelListener(listener);
         break;
      case 6598:
         state.addHitCountTextListener(listener);
         break;
      default:
         super.addStringValueListener(state, id, listener);
      }
   }

   public void removeStringValueListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5015:
         state.removeSearchStringListener(listener);
         break;
      case 6248:
         state.removeLabelListener(listener);
         break;
      case 6598:
         state.removeHitCountTextListener(listener);
         break;
      default:
         super.removeStringValueListener(state, id, listener);
      }
   }

   /**
    * Covers all nine boolean descriptors of this type, by writing each state field directly.
    */
   protected void initBoolean(SearchSessionState state, int id, boolean value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6004:
         state.hasSearchString = value;
         break;
      case 6599:
         state.hasHits = value;
         break;
      case 6872:
         state.shouldIncludeLegacyContent = value;
         break;
      case 7491:
         state.shouldHideDemoContent = value;
         break;
      case 10121:
         state.shouldHideRedundantPlugins = value;
         break;
      case 10308:
         state.hasUserChosenExpandedFilterSection = value;
         break;
      case 14263:
         state.interestedInMultipleFileKinds = value;
         break;
      case 14581:
         state.showOnlyFavorites = value;
         break;
      case 14649:
         state.showAllLocations = value;
         break;
      default:
         super.initBoolean(state, id, value);
      }
   }

   public boolean getBoolean(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6004:
         return state.getHasSearchString();
      case 6599:
         return state.getHasHits();
      case 6872:
         return state.getShouldIncludeLegacyContent();
      case 7491:
         return state.getShouldHideDemoContent();
      case 10121:
         return state.getShouldHideRedundantPlugins();
      case 10308:
         return state.getHasUserChosenExpandedFilterSection();
      case 14263:
         return state.getInterestedInMultipleFileKinds();
      case 14581:
         return state.getShowOnlyFavorites();
      case 14649:
         return state.getShowAllLocations();
      default:
         return super.getBoolean(state, id);
      }
   }

   /**
    * Only six of the nine flags can be requested. Ids 6004, 6599 and 14263 fall through to the
    * base class's requestBoolean.
    */
   public void requestBoolean(SearchSessionState state, int id, boolean value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6872:
         state.requestShouldIncludeLegacyContent(value);
         break;
      case 7491:
         state.requestShouldHideDemoContent(value);
         break;
      case 10121:
         state.requestShouldHideRedundantPlugins(value);
         break;
      case 10308:
         state.requestHasUserChosenExpandedFilterSection(value);
         break;
      case 14581:
         state.requestShowOnlyFavorites(value);
         break;
      case 14649:
         state.requestShowAllLocations(value);
         break;
      default:
         super.requestBoolean(state, id, value);
      }
   }

   /**
    * Calls the state's setters for all nine flags, including the three that have no request path.
    */
   public void setBoolean(SearchSessionState state, int id, boolean value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6004:
         state.setHasSearchString(value);
         break;
      case 6599:
         state.setHasHits(value);
         break;
      case 6872:
         state.setShouldIncludeLegacyContent(value);
         break;
      case 7491:
         state.setShouldHideDemoContent(value);
         break;
      case 10121:
         state.setShouldHideRedundantPlugins(value);
         break;
      case 10308:
         state.setHasUserChosenExpandedFilterSection(value);
         break;
      case 14263:
         state.setInterestedInMultipleFileKinds(value);
         break;
      case 14581:
         state.setShowOnlyFavorites(value);
         break;
      case 14649:
         state.setShowAllLocations(value);
         break;
      default:
         super.setBoolean(state, id, value);
      }
   }

   /**
    * The listener add and remove switches cover the same nine ids as setBoolean, so each flag can
    * be observed.
    */
   public void addBooleanListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6004:
         state.addHasSearchStringListener(listener);
         break;
      case 6599:
         state.addHasHitsListener(listener);
         break;
      case 6872:
         state.addShouldIncludeLegacyContentListener(listener);
         break;
      case 7491:
         state.addShouldHideDemoContentListener(listener);
         break;
      case 10121:
         state.addShouldHideRedundantPluginsListener(listener);
         break;
      case 10308:
         state.addHasUserChosenExpandedFilterSectionListener(listener);
         break;
      case 14263:
         state.addInterestedInMultipleFileKindsListener(listener);
         break;
      case 14581:
         state.addShowOnlyFavoritesListener(listener);
         break;
      case 14649:
         state.addShowAllLocationsListener(listener);
         break;
      default:
         super.addBooleanListener(state, id, listener);
      }
   }

   public void removeBooleanListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6004:
         state.removeHasSearchStringListener(listener);
         break;
      case 6599:
         state.removeHasHitsListener(listener);
         break;
      case 6872:
         state.removeShouldIncludeLegacyContentListener(listener);
         break;
      case 7491:
         state.removeShouldHideDemoContentListener(listener);
         break;
      case 10121:
         state.removeShouldHideRedundantPluginsListener(listener);
         break;
      case 10308:
         state.removeHasUserChosenExpandedFilterSectionListener(listener);
         break;
      case 14263:
         state.removeInterestedInMultipleFileKindsListener(listener);
         break;
      case 14581:
         state.removeShowOnlyFavoritesListener(listener);
         break;
      case 14649:
         state.removeShowAllLocationsListener(listener);
         break;
      default:
         super.removeBooleanListener(state, id, listener);
      }
   }

   /**
    * Writes hitCount directly. The long descriptor's full-range bounds mean no value would be
    * outside them.
    */
   protected void initLong(SearchSessionState state, int id, long value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5515:
         state.hitCount = value;
         break;
      default:
         super.initLong(state, id, value);
      }
   }

   public long getLong(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5515:
         return state.getHitCount();
      default:
         return super.getLong(state, id);
      }
   }

   /**
    * setLong is the only write path for hit counts apart from initLong, since no long request
    * method exists here.
    */
   public void setLong(SearchSessionState state, int id, long value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5515:
         state.setHitCount(value);
         break;
      default:
         super.setLong(state, id, value);
      }
   }

   public void addLongListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5515:
         state.addHitCountListener(listener);
         break;
      default:
         super.addLongListener(state, id, listener);
      }
   }

   public void removeLongListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5515:
         state.removeHitCountListener(listener);
         break;
      default:
         super.removeLongListener(state, id, listener);
      }
   }

   /**
    * The cast throws ClassCastException if the binding is not a FloatLibrarySortMode. The
    * requestEnum and setEnum paths apply the same cast.
    */
   protected void initEnum(SearchSessionState state, int id, NamedBinding value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14641:
         state.sortMode = (FloatLibrarySortMode)value;
         break;
      default:
         super.initEnum(state, id, value);
      }
   }

   public NamedBinding getEnum(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14641:
         return state.getSortMode();
      default:
         return super.getEnum(state, id);
      }
   }

   /**
    * The sort mode can be requested as well as set, so both paths reach the state for id 14641.
    */
   public void requestEnum(SearchSessionState state, int id, NamedBinding value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14641:
         state.requestSortMode((FloatLibrarySortMode)value);
         break;
      default:
         super.requestEnum(state, id, value);
      }
   }

   public void setEnum(SearchSessionState state, int id, NamedBinding value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14641:
         state.setSortMode((FloatLibrarySortMode)value);
         break;
      default:
         super.setEnum(state, id, value);
      }
   }

   public void addEnumListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14641:
         state.addSortModeListener(listener);
         break;
      default:
         super.addEnumListener(state, id, listener);
      }
   }

   public void removeEnumListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 14641:
         state.removeSortModeListener(listener);
         break;
      default:
         super.removeEnumListener(state, id, listener);
      }
   }

   /**
    * Stores object references directly. The cast for each id must match the class of the state
    * field, otherwise ClassCastException is thrown before the assignment.
    */
   protected void initObjectValue(SearchSessionState state, int id, ModelObject value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5404:
         state.creatorFilterColumn = (CreatorFilterColumn)value;
         break;
      case 5413:
         state.tagsColumn = (TagsColumn)value;
         break;
      case 5512:
         state.presetDevicesFilterSection = (PresetDevicesFilterSection)value;
         break;
      case 5513:
         state.locationFilterSection = (LocationFilterSection)value;
         break;
      // Ids 5538 and 6091 have no descriptor in this class. They are still handled here and in the
      // get, set and listener switches.
      case 5538:
         state.attachedObject = (AttachedObject)value;
         break;
      case 5546:
         state.cursorFileResult = (FileRef)value;
         break;
      case 5578:
         state.selectedFileResult = (FileRef)value;
         break;
      case 6049:
         state.lastCursorFileResult = (FileRef)value;
         break;
      case 6091:
         state.masterMetadata = (MasterMetadata)value;
         break;
      case 10307:
         state.expandedFilterSection = (FilterSection)value;
         break;
      case 13544:
         state.channelsFilterColumn = (ChannelsFilterColumn)value;
         break;
      case 14138:
         state.categoryFilterColumn = (CategoryFilterColumn)value;
         break;
      case 14186:
         state.deviceVendorFilterColumn = (DeviceVendorFilterColumn)value;
         break;
      case 14187:
         state.deviceCategoryFilterColumn = (DeviceCategoryFilterColumn)value;
         break;
      case 14188:
         state.deviceTypeColumn = (DeviceTypeColumn)value;
         break;
      case 14224:
         state.fileTypeFilterColumn = (ResultItem)value;
         break;
      case 14240:
         state.fileKindFilterColumn = (FileKindFilterColumn)value;
         break;
      case 14268:
         state.genreFilterColumn = (GenreFilterColumn)value;
         break;
      default:
         super.initObjectValue(state, id, value);
      }
   }

   /**
    * Covers the same ids as initObjectValue. The filter columns can therefore be read but not set
    * or observed through this class.
    */
   public ModelObject getObjectValue(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5404:
         return state.getCreatorFilterColumn();
      case 5413:
         return state.getTagsColumn();
      case 5512:
         return state.getPresetDevicesFilterSection();
      case 5513:
         return state.getLocationFilterSection();
      case 5538:
         return state.getAttachedObject();
      case 5546:
         return state.getCursorFileResult();
      case 5578:
         return state.getSelectedFileResult();
      case 6049:
         return state.getLastCursorFileResult();
      case 6091:
         return state.getMasterMetadata();
      case 10307:
         return state.getExpandedFilterSection();
      case 13544:
         return state.getChannelsFilterColumn();
      case 14138:
         return state.getCategoryFilterColumn();
      case 14186:
         return state.getDeviceVendorFilterColumn();
      case 14187:
         return state.getDeviceCategoryFilterColumn();
      case 14188:
         return state.getDeviceTypeColumn();
      case 14224:
         return state.getFileTypeFilterColumn();
      case 14240:
         return state.getFileKindFilterColumn();
      case 14268:
         return state.getGenreFilterColumn();
      default:
         return super.getObjectValue(state, id);
      }
   }

   /**
    * The double casts require the value to be both the interface type and its abstract class.
    */
   public void requestObject(SearchSessionState state, int id, ModelObject value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5546:
         state.requestCursorFileResult((AbstractFileRef)((FileRef)value));
         break;
      case 10307:
         state.requestExpandedFilterSection((AbstractFilterSection)((FilterSection)value));
         break;
      default:
         super.requestObject(state, id, value);
      }
   }

   /**
    * Only six object ids can be set here. Sets for filter columns and sections go to the base
    * class's setObjectValue.
    */
   public void setObjectValue(SearchSessionState state, int id, ModelObject value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5538:
         state.setAttachedObject((AttachedObject)value);
         break;
      case 5546:
         state.setCursorFileResult((FileRef)value);
         break;
      case 5578:
         state.setSelectedFileResult((FileRef)value);
         break;
      case 6049:
         state.setLastCursorFileResult((FileRef)value);
         break;
      case 6091:
         state.setMasterMetadata((MasterMetadata)value);
         break;
      case 10307:
         state.setExpandedFilterSection((FilterSection)value);
         break;
      default:
         super.setObjectValue(state, id, value);
      }
   }

   /**
    * The listener ids match the six settable ids, so only those object values can be observed
    * through this class.
    */
   protected void addObjectValueListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5538:
         state.addAttachedObjectListener(listener);
         break;
      case 5546:
         state.addCursorFileResultListener(listener);
         break;
      case 5578:
         state.addSelectedFileResultListener(listener);
         break;
      case 6049:
         state.addLastCursorFileResultListener(listener);
         break;
      case 6091:
         state.addMasterMetadataListener(listener);
         break;
      case 10307:
         state.addExpandedFilterSectionListener(listener);
         break;
      default:
         super.addObjectValueListener(state, id, listener);
      }
   }

   protected void removeObjectValueListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5538:
         state.removeAttachedObjectListener(listener);
         break;
      case 5546:
         state.removeCursorFileResultListener(listener);
         break;
      case 5578:
         state.removeSelectedFileResultListener(listener);
         break;
      case 6049:
         state.removeLastCursorFileResultListener(listener);
         break;
      case 6091:
         state.removeMasterMetadataListener(listener);
         break;
      case 10307:
         state.removeExpandedFilterSectionListener(listener);
         break;
      default:
         super.removeObjectValueListener(state, id, listener);
      }
   }

   /**
    * The state field takes the same List object that is passed in, so later changes to that list
    * through the caller's reference are visible in the state.
    */
   protected void initList(SearchSessionState state, int id, List value) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5395:
         state.filterSections = value;
         break;
      case 6050:
         state.selectedFileResults = value;
         break;
      case 10182:
         state.hiddenOrHideableFileInfos = value;
         break;
      case 11468:
         state.activeFilterSections = value;
         break;
      case 14276:
         state.relevantFilterSections = value;
         break;
      default:
         super.initList(state, id, value);
      }
   }

   /**
    * Returns whatever list the state getter returns for the five list ids.
    */
   public List getList(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5395:
         return state.getFilterSections();
      case 6050:
         return state.getSelectedFileResults();
      case 10182:
         return state.getHiddenOrHideableFileInfos();
      case 11468:
         return state.getActiveFilterSections();
      case 14276:
         return state.getRelevantFilterSections();
      default:
         return super.getList(state, id);
      }
   }

   /**
    * Sizes come from the state's count methods rather than from getList(...).size().
    */
   public int getListSize(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5395:
         return state.getFilterSectionCount();
      case 6050:
         return state.getSelectedFileResultCount();
      case 10182:
         return state.getHiddenOrHideableFileInfoCount();
      case 11468:
         return state.getActiveFilterSectionCount();
      case 14276:
         return state.getRelevantFilterSectionCount();
      default:
         return super.getListSize((Res)state, id);
      }
   }

   /**
    * Only the lower bound is asserted. An index past the end is left to the state's At methods.
    */
   public ModelObject getListItem(SearchSessionState state, int id, int index) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(index >= 0);
      switch(id) {
      case 5395:
         return state.getFilterSectionAt(index);
      case 6050:
         return state.getSelectedFileResultAt(index);
      case 10182:
         return state.getHiddenOrHideableFileInfoAt(index);
      case 11468:
         return state.getActiveFilterSectionAt(index);
      case 14276:
         return state.getRelevantFilterSectionAt(index);
      default:
         return super.getListItem((Res)state, id, index);
      }
   }

   /**
    * Null items are rejected by the assert when assertions are enabled. The casts then require
    * each item to be both the interface type and its abstract class.
    */
   public int indexOfListItem(SearchSessionState state, int id, ModelObject item) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(item != null);
      switch(id) {
      case 5395:
         return state.indexOfFilterSection((AbstractFilterSection)((FilterSection)item));
      case 6050:
         return state.indexOfSelectedFileResult((AbstractFileRef)((FileRef)item));
      case 10182:
         return state.indexOfHiddenOrHideableFileInfo((AbstractHiddenFileInfo)((HiddenFileInfo)item));
      case 11468:
         return state.indexOfActiveFilterSection((AbstractFilterSection)((FilterSection)item));
      case 14276:
         return state.indexOfRelevantFilterSection((AbstractFilterSection)((FilterSection)item));
      default:
         return super.indexOfListItem((Res)state, id, item);
      }
   }

   /**
    * Both the item and the index are asserted, with the index checked only against zero.
    */
   protected void insertListItem(SearchSessionState state, int id, ModelObject item, int index) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(item != null);
      assert AssertUtil.check(index >= 0);
      switch(id) {
      case 5395:
         state.insertFilterSection((FilterSection)item, index);
         break;
      case 6050:
         state.insertSelectedFileResult((FileRef)item, index);
         break;
      case 10182:
         state.insertHiddenOrHideableFileInfo((HiddenFileInfo)item, index);
         break;
      case 11468:
         state.insertActiveFilterSection((FilterSection)item, index);
         break;
      case 14276:
         state.insertRelevantFilterSection((FilterSection)item, index);
         break;
      default:
         super.insertListItem(state, id, item, index);
      }
   }

   /**
    * The flag reaches only the base class call. None of the five list cases here uses it.
    */
   protected void removeListItem(SearchSessionState state, int id, ModelObject item, int index, boolean flag) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(item != null);
      assert AssertUtil.check(index >= 0);
      switch(id) {
      case 5395:
         state.removeFilterSection((FilterSection)item, index);
         break;
      case 6050:
         state.removeSelectedFileResult((FileRef)item, index);
         break;
      case 10182:
         state.removeHiddenOrHideableFileInfo((HiddenFileInfo)item, index);
         break;
      case 11468:
         state.removeActiveFilterSection((FilterSection)item, index);
         break;
      case 14276:
         state.removeRelevantFilterSection((FilterSection)item, index);
         break;
      default:
         super.removeListItem(state, id, item, index, flag);
      }
   }

   /**
    * Each case clears one of the state's five lists through its own clear method.
    */
   protected void clearList(SearchSessionState state, int id) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5395:
         state.clearFilterSections();
         break;
      case 6050:
         state.clearSelectedFileResults();
         break;
      case 10182:
         state.clearHiddenOrHideableFileInfos();
         break;
      case 11468:
         state.clearActiveFilterSections();
         break;
      case 14276:
         state.clearRelevantFilterSections();
         break;
      default:
         super.clearList((Res)state, id);
      }
   }

   /**
    * Unlike the property listener methods, the list listener methods also assert that the listener
    * is non-null.
    */
   protected void addListListener(SearchSessionState state, int id, ListListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(listener != null);
      switch(id) {
      case 5395:
         state.addFilterSectionsListener(listener);
         break;
      case 6050:
         state.addSelectedFileResultsListener(listener);
         break;
      case 10182:
         state.addHiddenOrHideableFileInfosListener(listener);
         break;
      case 11468:
         state.addActiveFilterSectionsListener(listener);
         break;
      case 14276:
         state.addRelevantFilterSectionsListener(listener);
         break;
      default:
         super.addListListener(state, id, listener);
      }
   }

   protected void removeListListener(SearchSessionState state, int id, ListListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(listener != null);
      switch(id) {
      case 5395:
         state.removeFilterSectionsListener(listener);
         break;
      case 6050:
         state.removeSelectedFileResultsListener(listener);
         break;
      case 10182:
         state.removeHiddenOrHideableFileInfosListener(listener);
         break;
      case 11468:
         state.removeActiveFilterSectionsListener(listener);
         break;
      case 14276:
         state.removeRelevantFilterSectionsListener(listener);
         break;
      default:
         super.removeListListener(state, id, listener);
      }
   }

   /**
    * Each action returns null and ignores arguments, which matches the VoidType results and empty
    * argument arrays in the descriptors.
    */
   public Object invokeAction(SearchSessionState state, int id, List arguments) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 5539:
         state.selectNextFile();
         return null;
      case 5540:
         state.selectPrevFile();
         return null;
      case 5541:
         state.selectFirstFile();
         return null;
      case 5542:
         state.selectLastFile();
         return null;
      case 5911:
         state.clearAllFilters();
         return null;
      case 6066:
         state.onWidgetAttachedToDisplay();
         return null;
      case 6067:
         state.onWidgetDetachedFromDisplay();
         return null;
      case 6485:
         state.onWidgetShown();
         return null;
      case 6486:
         state.onWidgetHidden();
         return null;
      default:
         return super.invokeAction(state, id, arguments);
      }
   }

   /**
    * Builds the payload that fireEvent later dispatches. The ids used here must match the ids in
    * fireEvent.
    */
   protected Object createEvent(SearchSessionState state, int id, Object[] arguments) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6046:
         // Unboxes from positions 0 and 1 in the order declared in getFileResultsChanged. An array
         // shorter than two elements throws ArrayIndexOutOfBoundsException.
         return new BooleanPairValue(state, (Boolean)arguments[0], (Boolean)arguments[1]);
      case 6052:
         return new SelectedFileMetadataChangedEvent(state);
      default:
         // Returns null for unknown ids instead of calling the base class, which is the one
         // default branch in this class that does not delegate.
         return null;
      }
   }

   /**
    * Casts the event to the payload class built by createEvent for the same id, so the two
    * switches must stay paired.
    */
   protected void fireEvent(SearchSessionState state, int id, Object event) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      assert AssertUtil.check(event != null);
      switch(id) {
      case 6046:
         state.dispatchFileResultsChanged((BooleanPairValue)event);
         break;
      case 6052:
         state.dispatchSelectedFileMetadataChanged((SelectedFileMetadataChangedEvent)event);
         break;
      default:
         super.fireEvent(state, id, event);
      }
   }

   /**
    * Event listeners use PropertyListener, the same type as the property listeners, and are keyed
    * by the event ids 6046 and 6052.
    */
   protected void addEventListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6046:
         state.addFileResultsChangedListener(listener);
         break;
      case 6052:
         state.addSelectedFileMetadataChangedListener(listener);
         break;
      default:
         super.addEventListener(state, id, listener);
      }
   }

   protected void removeEventListener(SearchSessionState state, int id, PropertyListener listener) {
      assert AssertUtil.check(state != null);
      assert AssertUtil.check(id != 0);
      switch(id) {
      case 6046:
         state.removeFileResultsChangedListener(listener);
         break;
      case 6052:
         state.removeSelectedFileMetadataChangedListener(listener);
         break;
      default:
         super.removeEventListener(state, id, listener);
      }
   }

   // Untyped overrides forward to the typed overloads above.
   @Override
   protected void removeObjectValueListener(SessionObject obj, int id, PropertyListener listener) {
      // The cast gives the argument the static type SearchSessionState, so Java picks the typed
      // overload instead of recursing into this method. A state of any other class throws
      // ClassCastException.
      this.removeObjectValueListener((SearchSessionState)obj, id, listener);
   }

   @Override
   protected void addObjectValueListener(SessionObject obj, int id, PropertyListener listener) {
      this.addObjectValueListener((SearchSessionState)obj, id, listener);
   }

   @Override
   public void setObjectValue(SessionObject obj, int id, ModelObject value) {
      this.setObjectValue((SearchSessionState)obj, id, value);
   }

   @Override
   public ModelObject getObjectValue(SessionObject obj, int id) {
      return this.getObjectValue((SearchSessionState)obj, id);
   }

   @Override
   protected void initObjectValue(SessionObject obj, int id, ModelObject value) {
      this.initObjectValue((SearchSessionState)obj, id, value);
   }

   @Override
   public void removeStringValueListener(SessionObject obj, int id, PropertyListener listener) {
      this.removeStringValueListener((SearchSessionState)obj, id, listener);
   }

   @Override
   public void addStringValueListener(SessionObject obj, int id, PropertyListener listener) {
      this.addStringValueListener((SearchSessionState)obj, id, listener);
   }

   @Override
   public void setStringValue(SessionObject obj, int id, String value) {
      this.setStringValue((SearchSessionState)obj, id, value);
   }

   @Override
   public String getStringValue(SessionObject obj, int id) {
      return this.getStringValue((SearchSessionState)obj, id);
   }

   @Override
   protected void initStringValue(SessionObject obj, int id, String value) {
      this.initStringValue((SearchSessionState)obj, id, value);
   }

   /**
    * The int overrides take ModelObject rather than Res or SessionObject, yet they cast to the
    * same SearchSessionState.
    */
   @Override
   protected void initIntValue(ModelObject obj, int id, int value) {
      this.initIntValue((SearchSessionState)obj, id, value);
   }

   @Override
   public int getIntValue(ModelObject obj, int id) {
      return this.getIntValue((SearchSessionState)obj, id);
   }

   @Override
   protected void removeEventListener(Res res, int id, PropertyListener listener) {
      this.removeEventListener((SearchSessionState)res, id, listener);
   }

   @Override
   protected void addEventListener(Res res, int id, PropertyListener listener) {
      this.addEventListener((SearchSessionState)res, id, listener);
   }

   @Override
   protected void fireEvent(Res res, int id, Object event) {
      this.fireEvent((SearchSessionState)res, id, event);
   }

   @Override
   protected Object createEvent(Res res, int id, Object[] arguments) {
      return this.createEvent((SearchSessionState)res, id, arguments);
   }

   @Override
   public Object invokeAction(Res res, int id, List arguments) {
      return this.invokeAction((SearchSessionState)res, id, arguments);
   }

   @Override
   protected void removeListListener(Res res, int id, ListListener listener) {
      this.removeListListener((SearchSessionState)res, id, listener);
   }

   @Override
   protected void addListListener(Res res, int id, ListListener listener) {
      this.addListListener((SearchSessionState)res, id, listener);
   }

   @Override
   protected void clearList(Res res, int id) {
      this.clearList((SearchSessionState)res, id);
   }

   @Override
   protected void removeListItem(Res res, int id, ModelObject item, int index, boolean flag) {
      this.removeListItem((SearchSessionState)res, id, item, index, flag);
   }

   @Override
   protected void insertListItem(Res res, int id, ModelObject item, int index) {
      this.insertListItem((SearchSessionState)res, id, item, index);
   }

   @Override
   public int indexOfListItem(Res res, int id, ModelObject item) {
      return this.indexOfListItem((SearchSessionState)res, id, item);
   }

   @Override
   public ModelObject getListItem(Res res, int id, int index) {
      return this.getListItem((SearchSessionState)res, id, index);
   }

   @Override
   public int getListSize(Res res, int id) {
      return this.getListSize((SearchSessionState)res, id);
   }

   @Override
   public List getList(Res res, int id) {
      return this.getList((SearchSessionState)res, id);
   }

   @Override
   protected void initList(Res res, int id, List value) {
      this.initList((SearchSessionState)res, id, value);
   }

   @Override
   protected void removeObjectListener(Res res, int id, PropertyListener listener) {
      // The shorter Res-based names such as removeObjectListener are aliases that reach the same
      // typed object-value methods as the SessionObject overrides above.
      this.removeObjectValueListener((SearchSessionState)res, id, listener);
   }

   @Override
   protected void addObjectListener(Res res, int id, PropertyListener listener) {
      this.addObjectValueListener((SearchSessionState)res, id, listener);
   }

   /**
    * setObject and setObjectValue end in the same typed switch, so both names cover the same six
    * settable ids.
    */
   @Override
   public void setObject(Res res, int id, ModelObject value) {
      this.setObjectValue((SearchSessionState)res, id, value);
   }

   @Override
   public void requestObject(Res res, int id, ModelObject value) {
      this.requestObject((SearchSessionState)res, id, value);
   }

   @Override
   protected void initObject(Res res, int id, ModelObject value) {
      this.initObjectValue((SearchSessionState)res, id, value);
   }

   @Override
   public ModelObject getObject(Res res, int id) {
      return this.getObjectValue((SearchSessionState)res, id);
   }

   @Override
   public void removeEnumListener(Res res, int id, PropertyListener listener) {
      this.removeEnumListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void addEnumListener(Res res, int id, PropertyListener listener) {
      this.addEnumListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void setEnum(Res res, int id, NamedBinding value) {
      this.setEnum((SearchSessionState)res, id, value);
   }

   @Override
   public void requestEnum(Res res, int id, NamedBinding value) {
      this.requestEnum((SearchSessionState)res, id, value);
   }

   @Override
   protected void initEnum(Res res, int id, NamedBinding value) {
      this.initEnum((SearchSessionState)res, id, value);
   }

   @Override
   public NamedBinding getEnum(Res res, int id) {
      return this.getEnum((SearchSessionState)res, id);
   }

   @Override
   public void removeStringListener(Res res, int id, PropertyListener listener) {
      this.removeStringValueListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void addStringListener(Res res, int id, PropertyListener listener) {
      this.addStringValueListener((SearchSessionState)res, id, listener);
   }

   /**
    * setString and setStringValue both reach the typed setStringValue. Likewise, getString and
    * initString reach getStringValue and initStringValue.
    */
   @Override
   public void setString(Res res, int id, String value) {
      this.setStringValue((SearchSessionState)res, id, value);
   }

   @Override
   public void requestString(Res res, int id, String value) {
      this.requestString((SearchSessionState)res, id, value);
   }

   @Override
   protected void initString(Res res, int id, String value) {
      this.initStringValue((SearchSessionState)res, id, value);
   }

   @Override
   public String getString(Res res, int id) {
      return this.getStringValue((SearchSessionState)res, id);
   }

   @Override
   public void removeLongListener(Res res, int id, PropertyListener listener) {
      this.removeLongListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void addLongListener(Res res, int id, PropertyListener listener) {
      this.addLongListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void setLong(Res res, int id, long value) {
      this.setLong((SearchSessionState)res, id, value);
   }

   @Override
   protected void initLong(Res res, int id, long value) {
      this.initLong((SearchSessionState)res, id, value);
   }

   @Override
   public long getLong(Res res, int id) {
      return this.getLong((SearchSessionState)res, id);
   }

   /**
    * initInt and getInt reach the typed initIntValue and getIntValue, the same targets as the
    * ModelObject overrides.
    */
   @Override
   protected void initInt(Res res, int id, int value) {
      this.initIntValue((SearchSessionState)res, id, value);
   }

   @Override
   public int getInt(Res res, int id) {
      return this.getIntValue((SearchSessionState)res, id);
   }

   @Override
   public void removeBooleanListener(Res res, int id, PropertyListener listener) {
      this.removeBooleanListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void addBooleanListener(Res res, int id, PropertyListener listener) {
      this.addBooleanListener((SearchSessionState)res, id, listener);
   }

   @Override
   public void setBoolean(Res res, int id, boolean value) {
      this.setBoolean((SearchSessionState)res, id, value);
   }

   @Override
   public void requestBoolean(Res res, int id, boolean value) {
      this.requestBoolean((SearchSessionState)res, id, value);
   }

   @Override
   protected void initBoolean(Res res, int id, boolean value) {
      this.initBoolean((SearchSessionState)res, id, value);
   }

   @Override
   public boolean getBoolean(Res res, int id) {
      return this.getBoolean((SearchSessionState)res, id);
   }

   @Override
   protected ModelObject createInstance() {
      // Goes through createState instead of building the object here, so an override of
      // createState changes what this method returns.
      return this.createState();
   }
}
