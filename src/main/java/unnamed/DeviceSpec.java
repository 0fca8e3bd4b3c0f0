/*
 * Keeps a device's mapping description: a name and four ordered lists (common parameter mappings,
 * envelope mappings, modulation sources and pages), each tied to a member id, 2821 for the name
 * and 3752, 3751, 3753 and 2822 for the lists. Every change made through its methods ends in
 * fireChanged with that id, which tells two sets of listeners. The first is this class's own
 * per-id map, filled by the read*Ref methods and emptied by the write*Ref methods. The second is
 * the base ModelObject's value listeners, where applyNameRef and applyNameValue add and remove
 * name listeners.
 */
package unnamed;

import com.drarovan.base.serial.json.JsonOptions;
import com.drarovan.ramona.core.ModelObject;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The object that {@link DeviceMappingBank} describes: it holds the value of each member the
 * descriptor lists (by the member's id) and tells the member's listeners when a value is written.
 */
public class DeviceSpec extends ModelObject implements DescriptorNode {
    /**
     * Raw lists that the getters hand out as they are; an edit made straight on a returned list
     * skips fireChanged, so listeners hear only of changes made through this class's methods.
     */
    List commonParameterMappings = new ArrayList();
    List envelopeMappings = new ArrayList();
    List modulationSources = new ArrayList();
    String name;
    List pages = new ArrayList();

    /**
     * Registers a name listener with the base value listeners for 2821, so fireChanged reaches it
     * after the entries of this class's own map.
     */
    public void applyNameRef(final ParameterValue value) {
        getValueListeners(2821).add(value);
    }

    public void applyNameValue(final ParameterValue value) {
        getValueListeners(2821).remove(value);
    }

    /**
     * Fires 3752 even when the list was already empty, since clearing makes no check for a change.
     */
    public void clearCommonParameterMappings() {
        commonParameterMappings.clear();
        fireChanged(3752);
    }

    public void clearEnvelopeMappings() {
        envelopeMappings.clear();
        fireChanged(3751);
    }

    public void clearModulationSources() {
        modulationSources.clear();
        fireChanged(3753);
    }

    public void clearPages() {
        pages.clear();
        fireChanged(2822);
    }

    /**
     * The index must lie between 0 and count - 1, or List.get throws IndexOutOfBoundsException; a
     * stored entry that is not a ModelObject fails the cast.
     */
    public ModelObject getCommonParameterMapping(final int value) {
        return (ModelObject) commonParameterMappings.get(value);
    }

    public int getCommonParameterMappingCount() {
        return commonParameterMappings.size();
    }

    public List getCommonParameterMappings() {
        return commonParameterMappings;
    }

    public ModelObject getEnvelopeMapping(final int value) {
        return (ModelObject) envelopeMappings.get(value);
    }

    public int getEnvelopeMappingCount() {
        return envelopeMappings.size();
    }

    public List getEnvelopeMappings() {
        return envelopeMappings;
    }

    public ModelObject getModulationSource(final int value) {
        return (ModelObject) modulationSources.get(value);
    }

    public int getModulationSourceCount() {
        return modulationSources.size();
    }

    public List getModulationSources() {
        return modulationSources;
    }

    public String getName() {
        return name;
    }

    public ModelObject getPage(final int value) {
        return (ModelObject) pages.get(value);
    }

    public int getPageCount() {
        return pages.size();
    }

    public List getPages() {
        return pages;
    }

    /**
     * Matches by equals, gives the first position when a mapping is stored twice, and returns -1
     * when it is absent.
     */
    public int indexOfCommonParameterMapping(final MappingRecord value) {
        return commonParameterMappings.indexOf(value);
    }

    public int indexOfEnvelopeMapping(final MappingRecord value) {
        return envelopeMappings.indexOf(value);
    }

    public int indexOfModulationSource(final MappingRecord value) {
        return modulationSources.indexOf(value);
    }

    public int indexOfPage(final PageRecord value) {
        return pages.indexOf(value);
    }

    /**
     * The index may run from 0 to the current count: with two mappings, 2 appends and 3 throws
     * IndexOutOfBoundsException before any listener is told.
     */
    public void insertCommonParameterMapping(final MappingRecord value, final int index) {
        commonParameterMappings.add(index, value);
        fireChanged(3752);
    }

    public void insertEnvelopeMapping(final MappingRecord value, final int index) {
        envelopeMappings.add(index, value);
        fireChanged(3751);
    }

    public void insertModulationSource(final MappingRecord value, final int index) {
        modulationSources.add(index, value);
        fireChanged(3753);
    }

    public void insertPage(final PageRecord value, final int index) {
        pages.add(index, value);
        fireChanged(2822);
    }

    public void placeCommonParameterMapping(final MappingRecord value, final int index, final boolean flag) {
        commonParameterMappings.add(index, value);
        fireChanged(3752);
    }

    public void placeEnvelopeMapping(final MappingRecord value, final int index, final boolean flag) {
        envelopeMappings.add(index, value);
        fireChanged(3751);
    }

    public void placeModulationSource(final MappingRecord value, final int index, final boolean flag) {
        modulationSources.add(index, value);
        fireChanged(3753);
    }

    public void placePage(final PageRecord value, final int index, final boolean flag) {
        pages.add(index, value);
        fireChanged(2822);
    }

    /** Adds a new page of the given name after the last page. */
    public void createPage(final String name) {
        // With three pages the new one lands at index 3, and insertPage fires 2822 once.
        final DeviceMappingRecord page = new DeviceMappingRecord();
        page.setName(name);
        insertPage(page, pages.size());
    }

    /** Writes the mappings, with all they hold, to the file at the path as a JSON document. */
    public void saveFile(final String path) {
        // An IOException from save is rethrown as UncheckedIOException, with the cause attached,
        // so callers need not declare it.
        try {
            save(new File(path), JsonOptions.defaults());
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void deletePage(final PageRecord page) {
        // List.remove(Object) drops only the first equal page and returns false when none is
        // found, in which case no listener is told.
        if (pages.remove(page)) {
            fireChanged(2822);
        }
    }

    public void readCommonParameterMappingsRef(final ActionRef value) {
        // Adds to this class's own map rather than to the base value listeners; fireChanged calls
        // such an entry only when it is also a ParameterValue.
        listenersOf(3752).add(value);
    }

    public void readEnvelopeMappingsRef(final ActionRef value) {
        listenersOf(3751).add(value);
    }

    public void readModulationSourcesRef(final ActionRef value) {
        listenersOf(3753).add(value);
    }

    public void readPagesRef(final ActionRef value) {
        listenersOf(2822).add(value);
    }

    /**
     * Stores the value with no equality test, so setting the same name again still fires 2821;
     * updateName below does the same.
     */
    public void setName(final String value) {
        name = value;
        fireChanged(2821);
    }

    public void updateName(final String value) {
        name = value;
        fireChanged(2821);
    }

    public void writeCommonParameterMappingsRef(final ActionRef value) {
        listenersOf(3752).remove(value);
    }

    public void writeEnvelopeMappingsRef(final ActionRef value) {
        listenersOf(3751).remove(value);
    }

    public void writeModulationSourcesRef(final ActionRef value) {
        listenersOf(3753).remove(value);
    }

    public void writePagesRef(final ActionRef value) {
        listenersOf(2822).remove(value);
    }

    /**
     * Per-id listener lists; CopyOnWriteArrayList lets fireChanged walk a snapshot, so a listener
     * that adds or removes entries during the event causes no ConcurrentModificationException.
     */
    private final java.util.Map<Integer, java.util.List<Object>> listeners = new java.util.HashMap<>();

    private java.util.List<Object> listenersOf(final int id) {
        // Creates and keeps an empty list on first use, even when only called to fire, so later
        // registrations for that id land in the same list.
        return listeners.computeIfAbsent(id, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void fireChanged(final int id) {
        // Entries of this class's own map are told first; any entry that is not a ParameterValue
        // is passed over.
        for (final Object listener : listenersOf(id)) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
        // The base value listeners for the same id are told second, each getting this object as
        // the source.
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }

}
