/*
 * Holds a search session's observable state: scalar flags and references, lists of filter
 * sections, hidden file infos and selected results, and a table of listeners keyed by member id.
 * Each mutating method first writes its field or list and then calls fire with the member's id
 * string. fire walks a snapshot of that id's listener list and hands this object to each
 * ParameterValue in it. Listeners are added and removed under the same id strings, so a listener
 * hears a change only if it was registered under the exact id the mutator fires. Action methods
 * change no field and only fire their own id, while dispatch methods first record their event as
 * the latest one.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import java.util.List;
import java.util.ArrayList;

/**
 * The state that SearchSession describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class SearchSessionState extends ModelObject implements TupleType {
    /**
     * Package-private with only a getter in this class; it stays 0 until code elsewhere in the
     * package assigns it.
     */
    int interestedFileKindsMask;
    /**
     * Written alike by setSearchString and requestSearchString; hasSearchString is a separate flag
     * that neither of them updates.
     */
    String searchString;
    String label;
    /**
     * Kept apart from hitCount: setHitCount does not rebuild this text, so both need setting when
     * the count changes.
     */
    String hitCountText;
    /**
     * Written by setSearchSourceId and requestSearchSourceId alike; both fire the id
     * searchSourceId.
     */
    String searchSourceId;
    boolean hasSearchString;
    boolean hasHits;
    boolean shouldIncludeLegacyContent;
    boolean shouldHideDemoContent;
    boolean shouldHideRedundantPlugins;
    /**
     * Set only through its own setter or request method; changing expandedFilterSection leaves
     * this flag as it was.
     */
    boolean hasUserChosenExpandedFilterSection;
    boolean interestedInMultipleFileKinds;
    boolean showOnlyFavorites;
    boolean showAllLocations;
    long hitCount;
    /**
     * Stored as FloatLibrarySortMode but returned by getSortMode cast to NamedBinding, so a null
     * mode comes back as null.
     */
    FloatLibrarySortMode sortMode;
    /**
     * This and the other filter-column and fixed-section fields have only getters in this class;
     * each getter casts the field to ModelObject, so null comes back as null.
     */
    CreatorFilterColumn creatorFilterColumn;
    TagsColumn tagsColumn;
    PresetDevicesFilterSection presetDevicesFilterSection;
    LocationFilterSection locationFilterSection;
    AttachedObject attachedObject;
    /**
     * Written by setCursorFileResult and by requestCursorFileResult; neither copies the previous
     * cursor into lastCursorFileResult.
     */
    FileRef cursorFileResult;
    /**
     * A single selection kept apart from the selectedFileResults list; changing one leaves the
     * other untouched.
     */
    FileRef selectedFileResult;
    /**
     * Only setLastCursorFileResult writes this; cursor changes do not fill it in here.
     */
    FileRef lastCursorFileResult;
    MasterMetadata masterMetadata;
    FilterSection expandedFilterSection;
    ChannelsFilterColumn channelsFilterColumn;
    CategoryFilterColumn categoryFilterColumn;
    DeviceVendorFilterColumn deviceVendorFilterColumn;
    DeviceCategoryFilterColumn deviceCategoryFilterColumn;
    DeviceTypeColumn deviceTypeColumn;
    ResultItem fileTypeFilterColumn;
    FileKindFilterColumn fileKindFilterColumn;
    GenreFilterColumn genreFilterColumn;
    /**
     * Raw lists with no element type: insert methods add typed values, getAt methods cast what
     * they read to ModelObject, and the plain getters return the live list itself.
     */
    List filterSections = new ArrayList();
    List selectedFileResults = new ArrayList();
    List hiddenOrHideableFileInfos = new ArrayList();
    List activeFilterSections = new ArrayList();
    List relevantFilterSections = new ArrayList();
    /**
     * Latest argument of dispatchFileResultsChanged; it is stored before listeners run so they can
     * read it, and each later dispatch overwrites it.
     */
    BooleanPairValue lastFileResultsChanged;
    /**
     * Latest argument of dispatchSelectedFileMetadataChanged, replaced by each later dispatch.
     */
    SelectedFileMetadataChangedEvent lastSelectedFileMetadataChanged;
    List activeFilterSectionAts = new ArrayList();
    List filterSectionAts = new ArrayList();
    List hiddenOrHideableFileInfoAts = new ArrayList();
    List relevantFilterSectionAts = new ArrayList();
    List selectedFileResultAts = new ArrayList();
    /**
     * Listener lists keyed by member id; each list is created lazily by listeners(). Duplicates
     * are allowed: adding one listener twice makes fire call it twice, and each remove drops only
     * one copy.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    /**
     * List listeners and property listeners share one table, and the parameter type only fixes
     * what may be passed in; fire calls an entry only when it is also a ParameterValue.
     */
    public void addActiveFilterSectionsListener(final ListListener value) {
        listeners("activeFilterSections").add(value);
    }

    public void addAttachedObjectListener(final PropertyListener value) {
        listeners("attachedObject").add(value);
    }

    /**
     * Notified by both setCursorFileResult and requestCursorFileResult, since both fire
     * cursorFileResult.
     */
    public void addCursorFileResultListener(final PropertyListener value) {
        listeners("cursorFileResult").add(value);
    }

    /**
     * Fired by setExpandedFilterSection and requestExpandedFilterSection; a failed cast in the
     * request form throws before the field changes or anyone is told.
     */
    public void addExpandedFilterSectionListener(final PropertyListener value) {
        listeners("expandedFilterSection").add(value);
    }

    /**
     * fileResultsChanged is the id dispatchFileResultsChanged fires, so this listener runs after
     * lastFileResultsChanged already holds the new event.
     */
    public void addFileResultsChangedListener(final PropertyListener value) {
        listeners("fileResultsChanged").add(value);
    }

    public void addFilterSectionsListener(final ListListener value) {
        listeners("filterSections").add(value);
    }

    public void addHasHitsListener(final PropertyListener value) {
        listeners("hasHits").add(value);
    }

    /**
     * Fires only when setHasSearchString is called, not when the search string itself changes.
     */
    public void addHasSearchStringListener(final PropertyListener value) {
        listeners("hasSearchString").add(value);
    }

    public void addHasUserChosenExpandedFilterSectionListener(final PropertyListener value) {
        listeners("hasUserChosenExpandedFilterSection").add(value);
    }

    public void addHiddenOrHideableFileInfosListener(final ListListener value) {
        listeners("hiddenOrHideableFileInfos").add(value);
    }

    public void addHitCountListener(final PropertyListener value) {
        listeners("hitCount").add(value);
    }

    public void addHitCountTextListener(final PropertyListener value) {
        listeners("hitCountText").add(value);
    }

    public void addInterestedInMultipleFileKindsListener(final PropertyListener value) {
        listeners("interestedInMultipleFileKinds").add(value);
    }

    public void addLabelListener(final PropertyListener value) {
        listeners("label").add(value);
    }

    /**
     * Notified only by setLastCursorFileResult.
     */
    public void addLastCursorFileResultListener(final PropertyListener value) {
        listeners("lastCursorFileResult").add(value);
    }

    public void addMasterMetadataListener(final PropertyListener value) {
        listeners("masterMetadata").add(value);
    }

    public void addRelevantFilterSectionsListener(final ListListener value) {
        listeners("relevantFilterSections").add(value);
    }

    /**
     * Both setSearchString and requestSearchString reach this listener.
     */
    public void addSearchStringListener(final PropertyListener value) {
        listeners("searchString").add(value);
    }

    /**
     * Runs after dispatchSelectedFileMetadataChanged has stored its event, so the listener can
     * read it.
     */
    public void addSelectedFileMetadataChangedListener(final PropertyListener value) {
        listeners("selectedFileMetadataChanged").add(value);
    }

    public void addSelectedFileResultListener(final PropertyListener value) {
        listeners("selectedFileResult").add(value);
    }

    public void addSelectedFileResultsListener(final ListListener value) {
        listeners("selectedFileResults").add(value);
    }

    public void addShouldHideDemoContentListener(final PropertyListener value) {
        listeners("shouldHideDemoContent").add(value);
    }

    public void addShouldHideRedundantPluginsListener(final PropertyListener value) {
        listeners("shouldHideRedundantPlugins").add(value);
    }

    public void addShouldIncludeLegacyContentListener(final PropertyListener value) {
        listeners("shouldIncludeLegacyContent").add(value);
    }

    public void addShowAllLocationsListener(final PropertyListener value) {
        listeners("showAllLocations").add(value);
    }

    public void addShowOnlyFavoritesListener(final PropertyListener value) {
        listeners("showOnlyFavorites").add(value);
    }

    /**
     * Both setSortMode and requestSortMode fire sortMode.
     */
    public void addSortModeListener(final PropertyListener value) {
        listeners("sortMode").add(value);
    }

    /**
     * Fires even when the list was already empty, so listeners may get a change call with nothing
     * changed.
     */
    public void clearActiveFilterSections() {
        activeFilterSections.clear();
        fire("activeFilterSections");
    }

    /**
     * Resets no list or flag in this object; it only fires the id clearAllFilters.
     */
    public void clearAllFilters() {
        fire("clearAllFilters");
    }

    /**
     * Clears only filterSections; activeFilterSections and relevantFilterSections keep their
     * elements, so they may still hold sections that this list no longer has.
     */
    public void clearFilterSections() {
        filterSections.clear();
        fire("filterSections");
    }

    public void clearHiddenOrHideableFileInfos() {
        hiddenOrHideableFileInfos.clear();
        fire("hiddenOrHideableFileInfos");
    }

    public void clearRelevantFilterSections() {
        relevantFilterSections.clear();
        fire("relevantFilterSections");
    }

    public void clearSelectedFileResults() {
        selectedFileResults.clear();
        fire("selectedFileResults");
    }

    /**
     * The store comes before fire so listeners that read lastFileResultsChanged see this event
     * rather than the previous one.
     */
    public void dispatchFileResultsChanged(final BooleanPairValue value) {
        lastFileResultsChanged = value;
        fire("fileResultsChanged");
    }

    public void dispatchSelectedFileMetadataChanged(final SelectedFileMetadataChangedEvent value) {
        lastSelectedFileMetadataChanged = value;
        fire("selectedFileMetadataChanged");
    }

    /**
     * Reads by position: an index below 0, or at or above getActiveFilterSectionCount(), throws
     * IndexOutOfBoundsException; for example, with 2 sections index 2 throws. The element is cast
     * to ModelObject.
     */
    public ModelObject getActiveFilterSectionAt(final int value) {
        return (ModelObject) activeFilterSections.get(value);
    }

    public int getActiveFilterSectionCount() {
        return activeFilterSections.size();
    }

    /**
     * Returns the live list, not a copy: adding or removing through it changes this state without
     * firing activeFilterSections.
     */
    public List getActiveFilterSections() {
        return activeFilterSections;
    }

    public ModelObject getAttachedObject() {
        return (ModelObject) attachedObject;
    }

    public ModelObject getCategoryFilterColumn() {
        return (ModelObject) categoryFilterColumn;
    }

    public ModelObject getChannelsFilterColumn() {
        return (ModelObject) channelsFilterColumn;
    }

    public ModelObject getCreatorFilterColumn() {
        return (ModelObject) creatorFilterColumn;
    }

    public ModelObject getCursorFileResult() {
        return (ModelObject) cursorFileResult;
    }

    public ModelObject getDeviceCategoryFilterColumn() {
        return (ModelObject) deviceCategoryFilterColumn;
    }

    public ModelObject getDeviceTypeColumn() {
        return (ModelObject) deviceTypeColumn;
    }

    public ModelObject getDeviceVendorFilterColumn() {
        return (ModelObject) deviceVendorFilterColumn;
    }

    public ModelObject getExpandedFilterSection() {
        return (ModelObject) expandedFilterSection;
    }

    public ModelObject getFileKindFilterColumn() {
        return (ModelObject) fileKindFilterColumn;
    }

    public ModelObject getFileTypeFilterColumn() {
        return (ModelObject) fileTypeFilterColumn;
    }

    public ModelObject getFilterSectionAt(final int value) {
        return (ModelObject) filterSections.get(value);
    }

    public int getFilterSectionCount() {
        return filterSections.size();
    }

    public List getFilterSections() {
        return filterSections;
    }

    public ModelObject getGenreFilterColumn() {
        return (ModelObject) genreFilterColumn;
    }

    /**
     * Returns the stored flag, which only setHasHits writes; it is not worked out from hitCount.
     */
    public boolean getHasHits() {
        return hasHits;
    }

    public boolean getHasSearchString() {
        return hasSearchString;
    }

    public boolean getHasUserChosenExpandedFilterSection() {
        return hasUserChosenExpandedFilterSection;
    }

    public ModelObject getHiddenOrHideableFileInfoAt(final int value) {
        return (ModelObject) hiddenOrHideableFileInfos.get(value);
    }

    public int getHiddenOrHideableFileInfoCount() {
        return hiddenOrHideableFileInfos.size();
    }

    public List getHiddenOrHideableFileInfos() {
        return hiddenOrHideableFileInfos;
    }

    /**
     * A long, so counts above Integer.MAX_VALUE fit without overflow.
     */
    public long getHitCount() {
        return hitCount;
    }

    public String getHitCountText() {
        return hitCountText;
    }

    public int getInterestedFileKindsMask() {
        return interestedFileKindsMask;
    }

    /**
     * A stored flag, not derived from interestedFileKindsMask; only
     * setInterestedInMultipleFileKinds changes it.
     */
    public boolean getInterestedInMultipleFileKinds() {
        return interestedInMultipleFileKinds;
    }

    public String getLabel() {
        return label;
    }

    public ModelObject getLastCursorFileResult() {
        return (ModelObject) lastCursorFileResult;
    }

    public ModelObject getLocationFilterSection() {
        return (ModelObject) locationFilterSection;
    }

    public ModelObject getMasterMetadata() {
        return (ModelObject) masterMetadata;
    }

    public ModelObject getPresetDevicesFilterSection() {
        return (ModelObject) presetDevicesFilterSection;
    }

    public ModelObject getRelevantFilterSectionAt(final int value) {
        return (ModelObject) relevantFilterSections.get(value);
    }

    public int getRelevantFilterSectionCount() {
        return relevantFilterSections.size();
    }

    public List getRelevantFilterSections() {
        return relevantFilterSections;
    }

    public String getSearchSourceId() {
        return searchSourceId;
    }

    public String getSearchString() {
        return searchString;
    }

    public ModelObject getSelectedFileResult() {
        return (ModelObject) selectedFileResult;
    }

    public ModelObject getSelectedFileResultAt(final int value) {
        return (ModelObject) selectedFileResults.get(value);
    }

    public int getSelectedFileResultCount() {
        return selectedFileResults.size();
    }

    public List getSelectedFileResults() {
        return selectedFileResults;
    }

    public boolean getShouldHideDemoContent() {
        return shouldHideDemoContent;
    }

    public boolean getShouldHideRedundantPlugins() {
        return shouldHideRedundantPlugins;
    }

    public boolean getShouldIncludeLegacyContent() {
        return shouldIncludeLegacyContent;
    }

    public boolean getShowAllLocations() {
        return showAllLocations;
    }

    public boolean getShowOnlyFavorites() {
        return showOnlyFavorites;
    }

    public NamedBinding getSortMode() {
        return (NamedBinding) sortMode;
    }

    public ModelObject getTagsColumn() {
        return (ModelObject) tagsColumn;
    }

    /**
     * Uses List.indexOf, so matching is by equals and the first match wins; returns -1 when the
     * section is absent.
     */
    public int indexOfActiveFilterSection(final AbstractFilterSection value) {
        return activeFilterSections.indexOf(value);
    }

    public int indexOfFilterSection(final AbstractFilterSection value) {
        return filterSections.indexOf(value);
    }

    public int indexOfHiddenOrHideableFileInfo(final AbstractHiddenFileInfo value) {
        return hiddenOrHideableFileInfos.indexOf(value);
    }

    public int indexOfRelevantFilterSection(final AbstractFilterSection value) {
        return relevantFilterSections.indexOf(value);
    }

    public int indexOfSelectedFileResult(final AbstractFileRef value) {
        return selectedFileResults.indexOf(value);
    }

    /**
     * List.add(index, value) shifts later elements right and allows index equal to the count; with
     * 3 sections, index 3 appends, while index 4 throws IndexOutOfBoundsException before fire runs
     * and leaves the list unchanged.
     */
    public void insertActiveFilterSection(final FilterSection value, final int index) {
        activeFilterSections.add(index, value);
        fire("activeFilterSections");
    }

    /**
     * No duplicate check: inserting a section already present leaves two copies, and
     * indexOfFilterSection then reports the first.
     */
    public void insertFilterSection(final FilterSection value, final int index) {
        filterSections.add(index, value);
        fire("filterSections");
    }

    public void insertHiddenOrHideableFileInfo(final HiddenFileInfo value, final int index) {
        hiddenOrHideableFileInfos.add(index, value);
        fire("hiddenOrHideableFileInfos");
    }

    public void insertRelevantFilterSection(final FilterSection value, final int index) {
        relevantFilterSections.add(index, value);
        fire("relevantFilterSections");
    }

    /**
     * Changes only the selectedFileResults list; selectedFileResult and cursorFileResult keep
     * their values.
     */
    public void insertSelectedFileResult(final FileRef value, final int index) {
        selectedFileResults.add(index, value);
        fire("selectedFileResults");
    }

    /**
     * Changes no field; it only fires the id onWidgetAttachedToDisplay to whatever is registered
     * under it.
     */
    public void onWidgetAttachedToDisplay() {
        fire("onWidgetAttachedToDisplay");
    }

    public void onWidgetDetachedFromDisplay() {
        fire("onWidgetDetachedFromDisplay");
    }

    public void onWidgetHidden() {
        fire("onWidgetHidden");
    }

    public void onWidgetShown() {
        fire("onWidgetShown");
    }

    /**
     * Because value's static type is FilterSection, this calls List.remove(Object), so the element
     * is found by equals rather than by the index argument. With duplicates only the first equal
     * one goes, and if none matches the list stays the same but listeners are still told.
     */
    public void removeActiveFilterSection(final FilterSection value, final int index) {
        activeFilterSections.remove(value);
        fire("activeFilterSections");
    }

    /**
     * Drops the first equal copy of the listener; removing one that was never added does nothing
     * beyond creating an empty list for the id.
     */
    public void removeActiveFilterSectionsListener(final ListListener value) {
        listeners("activeFilterSections").remove(value);
    }

    public void removeAttachedObjectListener(final PropertyListener value) {
        listeners("attachedObject").remove(value);
    }

    public void removeCursorFileResultListener(final PropertyListener value) {
        listeners("cursorFileResult").remove(value);
    }

    public void removeExpandedFilterSectionListener(final PropertyListener value) {
        listeners("expandedFilterSection").remove(value);
    }

    public void removeFileResultsChangedListener(final PropertyListener value) {
        listeners("fileResultsChanged").remove(value);
    }

    /**
     * Uses the same equality rule as removeActiveFilterSection; the active and relevant lists are
     * not touched, so the section can remain in them.
     */
    public void removeFilterSection(final FilterSection value, final int index) {
        filterSections.remove(value);
        fire("filterSections");
    }

    public void removeFilterSectionsListener(final ListListener value) {
        listeners("filterSections").remove(value);
    }

    public void removeHasHitsListener(final PropertyListener value) {
        listeners("hasHits").remove(value);
    }

    public void removeHasSearchStringListener(final PropertyListener value) {
        listeners("hasSearchString").remove(value);
    }

    public void removeHasUserChosenExpandedFilterSectionListener(final PropertyListener value) {
        listeners("hasUserChosenExpandedFilterSection").remove(value);
    }

    /**
     * Removes the first element equal to the value and fires even when nothing matched.
     */
    public void removeHiddenOrHideableFileInfo(final HiddenFileInfo value, final int index) {
        hiddenOrHideableFileInfos.remove(value);
        fire("hiddenOrHideableFileInfos");
    }

    public void removeHiddenOrHideableFileInfosListener(final ListListener value) {
        listeners("hiddenOrHideableFileInfos").remove(value);
    }

    public void removeHitCountListener(final PropertyListener value) {
        listeners("hitCount").remove(value);
    }

    public void removeHitCountTextListener(final PropertyListener value) {
        listeners("hitCountText").remove(value);
    }

    public void removeInterestedInMultipleFileKindsListener(final PropertyListener value) {
        listeners("interestedInMultipleFileKinds").remove(value);
    }

    public void removeLabelListener(final PropertyListener value) {
        listeners("label").remove(value);
    }

    public void removeLastCursorFileResultListener(final PropertyListener value) {
        listeners("lastCursorFileResult").remove(value);
    }

    public void removeMasterMetadataListener(final PropertyListener value) {
        listeners("masterMetadata").remove(value);
    }

    public void removeRelevantFilterSection(final FilterSection value, final int index) {
        relevantFilterSections.remove(value);
        fire("relevantFilterSections");
    }

    public void removeRelevantFilterSectionsListener(final ListListener value) {
        listeners("relevantFilterSections").remove(value);
    }

    public void removeSearchStringListener(final PropertyListener value) {
        listeners("searchString").remove(value);
    }

    public void removeSelectedFileMetadataChangedListener(final PropertyListener value) {
        listeners("selectedFileMetadataChanged").remove(value);
    }

    /**
     * selectedFileResult keeps its value even when that same FileRef is removed from the list.
     */
    public void removeSelectedFileResult(final FileRef value, final int index) {
        selectedFileResults.remove(value);
        fire("selectedFileResults");
    }

    public void removeSelectedFileResultListener(final PropertyListener value) {
        listeners("selectedFileResult").remove(value);
    }

    public void removeSelectedFileResultsListener(final ListListener value) {
        listeners("selectedFileResults").remove(value);
    }

    public void removeShouldHideDemoContentListener(final PropertyListener value) {
        listeners("shouldHideDemoContent").remove(value);
    }

    public void removeShouldHideRedundantPluginsListener(final PropertyListener value) {
        listeners("shouldHideRedundantPlugins").remove(value);
    }

    public void removeShouldIncludeLegacyContentListener(final PropertyListener value) {
        listeners("shouldIncludeLegacyContent").remove(value);
    }

    public void removeShowAllLocationsListener(final PropertyListener value) {
        listeners("showAllLocations").remove(value);
    }

    public void removeShowOnlyFavoritesListener(final PropertyListener value) {
        listeners("showOnlyFavorites").remove(value);
    }

    public void removeSortModeListener(final PropertyListener value) {
        listeners("sortMode").remove(value);
    }

    /**
     * Casts to FileRef before storing, so an AbstractFileRef that is not a FileRef throws
     * ClassCastException and leaves the field and listeners untouched; otherwise it matches
     * setCursorFileResult.
     */
    public void requestCursorFileResult(final AbstractFileRef value) {
        cursorFileResult = (FileRef) value;
        fire("cursorFileResult");
    }

    /**
     * Same cast-then-store rule as requestCursorFileResult, here to FilterSection.
     */
    public void requestExpandedFilterSection(final AbstractFilterSection value) {
        expandedFilterSection = (FilterSection) value;
        fire("expandedFilterSection");
    }

    /**
     * Same effect as setHasUserChosenExpandedFilterSection: both store the value and fire the same
     * id.
     */
    public void requestHasUserChosenExpandedFilterSection(final boolean value) {
        hasUserChosenExpandedFilterSection = value;
        fire("hasUserChosenExpandedFilterSection");
    }

    public void requestSearchSourceId(final String value) {
        searchSourceId = value;
        fire("searchSourceId");
    }

    public void requestSearchString(final String value) {
        searchString = value;
        fire("searchString");
    }

    public void requestShouldHideDemoContent(final boolean value) {
        shouldHideDemoContent = value;
        fire("shouldHideDemoContent");
    }

    public void requestShouldHideRedundantPlugins(final boolean value) {
        shouldHideRedundantPlugins = value;
        fire("shouldHideRedundantPlugins");
    }

    public void requestShouldIncludeLegacyContent(final boolean value) {
        shouldIncludeLegacyContent = value;
        fire("shouldIncludeLegacyContent");
    }

    public void requestShowAllLocations(final boolean value) {
        showAllLocations = value;
        fire("showAllLocations");
    }

    public void requestShowOnlyFavorites(final boolean value) {
        showOnlyFavorites = value;
        fire("showOnlyFavorites");
    }

    /**
     * Identical in effect to setSortMode.
     */
    public void requestSortMode(final FloatLibrarySortMode value) {
        sortMode = value;
        fire("sortMode");
    }

    /**
     * cursorFileResult and selectedFileResult stay as they are; only the id selectFirstFile is
     * fired.
     */
    public void selectFirstFile() {
        fire("selectFirstFile");
    }

    public void selectLastFile() {
        fire("selectLastFile");
    }

    /**
     * Like the other select actions, this neither reads nor changes any result list or reference.
     */
    public void selectNextFile() {
        fire("selectNextFile");
    }

    public void selectPrevFile() {
        fire("selectPrevFile");
    }

    public void setAttachedObject(final AttachedObject value) {
        attachedObject = value;
        fire("attachedObject");
    }

    public void setCursorFileResult(final FileRef value) {
        cursorFileResult = value;
        fire("cursorFileResult");
    }

    public void setExpandedFilterSection(final FilterSection value) {
        expandedFilterSection = value;
        fire("expandedFilterSection");
    }

    /**
     * Fires on every call, even when the value is unchanged, since the old value is never
     * compared.
     */
    public void setHasHits(final boolean value) {
        hasHits = value;
        fire("hasHits");
    }

    public void setHasSearchString(final boolean value) {
        hasSearchString = value;
        fire("hasSearchString");
    }

    public void setHasUserChosenExpandedFilterSection(final boolean value) {
        hasUserChosenExpandedFilterSection = value;
        fire("hasUserChosenExpandedFilterSection");
    }

    public void setHitCount(final long value) {
        hitCount = value;
        fire("hitCount");
    }

    public void setHitCountText(final String value) {
        hitCountText = value;
        fire("hitCountText");
    }

    public void setInterestedInMultipleFileKinds(final boolean value) {
        interestedInMultipleFileKinds = value;
        fire("interestedInMultipleFileKinds");
    }

    public void setLabel(final String value) {
        label = value;
        fire("label");
    }

    public void setLastCursorFileResult(final FileRef value) {
        lastCursorFileResult = value;
        fire("lastCursorFileResult");
    }

    public void setMasterMetadata(final MasterMetadata value) {
        masterMetadata = value;
        fire("masterMetadata");
    }

    public void setSearchSourceId(final String value) {
        searchSourceId = value;
        fire("searchSourceId");
    }

    /**
     * Stores null or any text as given and leaves hasSearchString alone, so keeping the two in
     * step needs a setHasSearchString call as well.
     */
    public void setSearchString(final String value) {
        searchString = value;
        fire("searchString");
    }

    /**
     * Fires selectedFileResult only; the selectedFileResults list is not updated to match.
     */
    public void setSelectedFileResult(final FileRef value) {
        selectedFileResult = value;
        fire("selectedFileResult");
    }

    public void setShouldHideDemoContent(final boolean value) {
        shouldHideDemoContent = value;
        fire("shouldHideDemoContent");
    }

    public void setShouldHideRedundantPlugins(final boolean value) {
        shouldHideRedundantPlugins = value;
        fire("shouldHideRedundantPlugins");
    }

    public void setShouldIncludeLegacyContent(final boolean value) {
        shouldIncludeLegacyContent = value;
        fire("shouldIncludeLegacyContent");
    }

    public void setShowAllLocations(final boolean value) {
        showAllLocations = value;
        fire("showAllLocations");
    }

    public void setShowOnlyFavorites(final boolean value) {
        showOnlyFavorites = value;
        fire("showOnlyFavorites");
    }

    public void setSortMode(final FloatLibrarySortMode value) {
        sortMode = value;
        fire("sortMode");
    }

    /**
     * computeIfAbsent creates and stores an empty list the first time an id is seen, so callers
     * never get null; later calls return that same stored list, so add and remove act on it
     * directly.
     */
    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterates over a copy so that a listener being called may add or remove listeners for
        // this id without a ConcurrentModificationException; such changes take effect from the
        // next fire.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // Entries that are not ParameterValue are skipped. Each one that is receives this
            // whole object rather than the member id, so a listener bound under several ids cannot
            // tell from the call which one fired.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
