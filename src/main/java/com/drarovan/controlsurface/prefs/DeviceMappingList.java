/*
 * Holds a list of preference groups built from a mapping definition and keeps the groups in step
 * with it. create builds the list from the definition's base definitions and type and adds one
 * group per extra definition. updateFrom later syncs the groups against both base and extra
 * definitions by key, removing missing keys and adding new ones. Other methods find a group by
 * category and name, give this list's position among same-type lists of the owning graph, or pass
 * a consumer to every group.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.drarovan.flt.prefs.ConnectableClient;

import unnamed.DeviceMappingSource;
import unnamed.EntryContainer;

public class DeviceMappingList extends AbstractPreferenceList implements EntryContainer, ConnectableClient, DeviceMappingSource {
    static final boolean assertionsDisabled = !DeviceMappingList.class.desiredAssertionStatus();

    /**
     * Instances are built only through here: construct, initialize, then finishCreation. With
     * assertions on, a list not marked created raises AssertionError instead of being returned.
     */
    public static DeviceMappingList create(MappingDefinition mappingDefinition) {
        DeviceMappingList deviceMappingList = new DeviceMappingList();
        deviceMappingList.initFrom(mappingDefinition);
        deviceMappingList.finishCreation();
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(deviceMappingList.isCreated())) {
            return deviceMappingList;
        }
        throw new AssertionError();
    }

    protected DeviceMappingList() {
    }

    protected final void initFrom(MappingDefinition mappingDefinition) {
        // The base definitions go to initList together with the type, while each extra definition
        // becomes its own group appended after them.
        initList(mappingDefinition.getBaseDefinitions(), mappingDefinition.getType());
        for (PreferenceDefinition preferenceDefinition : (List<PreferenceDefinition>) mappingDefinition.getExtraDefinitions()) {
            addEntry(PreferenceGroup.create(preferenceDefinition));
        }
    }

    /**
     * Each call to syncEntries compares against the whole entry list, so the base and extra
     * definitions are synced together in one call.
     */
    public void updateFrom(MappingDefinition mappingDefinition) {
        List<PreferenceDefinition> definitions = new ArrayList<PreferenceDefinition>(mappingDefinition.getBaseDefinitions());
        definitions.addAll(mappingDefinition.getExtraDefinitions());
        syncEntries(definitions);
    }

    // Removes entries whose key is missing from the list, then adds entries for keys not yet present.
    private void syncEntries(List<PreferenceDefinition> list) {
        // Removal pass: i advances only when an entry is kept, because removeEntry at i shifts the
        // next entry into i. Example: keys [a, b, c] against definitions [a, c, d]: a stays (i=1),
        // b is removed and c moves to index 1, c stays (i=2), and the loop ends. The add pass then
        // appends d.
        int i = 0;
        while (i < getEntryCount()) {
            PreferenceGroup entry = getEntry(i);
            String key = entry.getKey();
            if (list.stream().anyMatch(preferenceDefinition -> preferenceDefinition.getKey().equals(key))) {
                i++;
            } else {
                removeEntry(entry, i, true);
            }
        }
        // Add pass: a definition gets a new group only when no current group has its key, so
        // groups kept by the removal pass are not recreated.
        for (PreferenceDefinition preferenceDefinition2 : list) {
            String key = preferenceDefinition2.getKey();
            if (!getEntries().stream().anyMatch(preferenceGroup -> preferenceGroup.getKey().equals(key))) {
                addEntry(PreferenceGroup.create(preferenceDefinition2));
            }
        }
    }

    /**
     * Returns the i-th group, counted from 0, among those whose category and name both match, in
     * list order. For example, with three matches i = 1 gives the second. Returns null when there
     * are i or fewer matches, or when i is negative.
     */
    public PreferenceGroup findEntry(String category, String name, int i) {
        int matchCount = 0;
        for (PreferenceGroup preferenceGroup : getEntries()) {
            if (preferenceGroup.getCategory().equals(category) && preferenceGroup.getName().equals(name)) {
                if (i == matchCount) {
                    return preferenceGroup;
                }
                matchCount++;
            }
        }
        return null;
    }

    public AbstractAudioGraph getOwner() {
        // Assumes the parent is an AbstractAudioGraph; any other parent type throws
        // ClassCastException.
        return (AbstractAudioGraph) getParent();
    }

    public int getIndex() {
        // Counts same-type lists before this one in the owner's list, giving a 0-based index among
        // siblings with the same type name. Example: owner lists of types [A, B, A, this A] give
        // 2. If this list is absent from the owner's list, the total count of lists matching its
        // type name is returned.
        int i = 0;
        for (DeviceMappingList deviceMappingList : getOwner().getMappingLists()) {
            if (deviceMappingList == this) {
                return i;
            }
            if (deviceMappingList.getTypeName().equals(getTypeName())) {
                i++;
            }
        }
        return i;
    }

    public void applyToEntries(boolean primary, Consumer consumer) {
        // Visits groups in list order, handing each the same flag and consumer.
        for (PreferenceGroup preferenceGroup : getEntries()) {
            preferenceGroup.forEachItem(primary, consumer);
        }
    }

    public void applyToEntriesAlt(boolean primary, Consumer consumer) {
        for (PreferenceGroup preferenceGroup : getEntries()) {
            preferenceGroup.forEachPair(primary, consumer);
        }
    }

    /**
     * The client this list was made from; devices are found by this name.
     */
    public String getDeviceName() {
        return getTypeName();
    }

    /**
     * Returns the same value as getDeviceName: the type name.
     */
    public String getClientName() {
        return getTypeName();
    }
}
