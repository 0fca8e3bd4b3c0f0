package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of a modulation source preset, as ModulationSourceAtomPreset routes its members by id:
 * the list of the source's mappings (3616). Inserting or clearing records the change and tells the
 * list's listeners; the action pairs add and remove a listener of the list.
 */
public class ModulationSourcePresetData extends ModelObject {
    private final NamedValueListeners listListeners = new NamedValueListeners();
    List mappingList = new ArrayList();

    public List getMappings() {
        return mappingList;
    }

    public int getMappingCount() {
        return mappingList.size();
    }

    public ModelObject getMapping(final int index) {
        return (ModelObject) mappingList.get(index);
    }

    public int indexOfMapping(final MappingEntry item) {
        return mappingList.indexOf(item);
    }

    public void setMappingAt(final Mapping item, final int index) {
        recordChange(ModulationSourceAtomPreset.INSTANCE.getMappings(), this, item);
        mappingList.add(index, item);
        listListeners.inserted("mappings", mappingList, index, 1);
    }

    public void setMappingAtWithFlag(final Mapping item, final int index, final boolean notify) {
        mappingList.add(index, item);
        if (notify) {
            listListeners.inserted("mappings", mappingList, index, 1);
        }
    }

    public void clearMappings() {
        recordChange(ModulationSourceAtomPreset.INSTANCE.getMappings(), this, null);
        listListeners.removing("mappings", mappingList, 0, mappingList.size());
        mappingList.clear();
    }

    public void addMapping(final ActionRef ref) {
        listListeners.listenList("mappings", ref);
    }

    public void removeMapping(final ActionRef ref) {
        listListeners.unlistenList("mappings", ref);
    }

    /**
     * Records the relationship and the object that now hold this one (both null when it is taken
     * out), as {@link #setOwner} does.
     */
    public void setParent(final Relationship relationship, final ModelObject parent) {
        setOwner(relationship, parent);
    }
}
