/*
 * Defines one preset type, reachable only through INSTANCE, whose instances are
 * ModulationSourcePresetData objects holding a list of mappings under field id 3616. The base
 * class's generic list hooks (get, set, size, index, element, add, remove, clear) are overridden
 * to cast the resource and forward to mapping-specific methods. Those methods serve id 3616 from
 * the preset object and hand every other id to the base class's own implementation. The mappings
 * list setting is one static object, built lazily on first use and returned to every later caller.
 */
package unnamed;

import java.util.List;

public class ModulationSourceAtomPreset extends PresetBase2 {
    
    private ModulationSourceAtomPreset() {
        // The name and id 764 identify this preset type to the base class; the constructor is
        // private, so INSTANCE is the only object of this class.
        super("modulation_source_atom_preset", 764);
    }
    
    @Override
    public void initDefaults() {
        // Only the root is set here; the mappings list setting is created separately, on demand,
        // by getMappings.
        setRoot(PresetBase2.ROOT);
    }
    
    @Override
    protected void collectSettings(List list) {
        // Base settings are collected first, so the mappings child list and the not_engine flag
        // are added after them.
        super.collectSettings(list);
        // Calling getMappings here builds the shared list setting if no earlier call has, so
        // collecting settings is enough to create it.
        this.collectChildList(this.getMappings(), list);
        this.putSetting("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void resetState() {
        super.resetState();
    }
    
    @Override
    public Class getPresetClass() {
        // getPresetClass and createPreset must name the same class, because every list override
        // below casts the resource to ModulationSourcePresetData.
        return ModulationSourcePresetData.class;
    }
    
    protected ModulationSourcePresetData createPreset() {
        return new ModulationSourcePresetData();
    }
    
    @Override
    public boolean isShared() {
        return false;
    }
    
    @Override
    public String getTypeName() {
        return "preset";
    }
    
    public ListSetting getMappings() {
        // The first caller builds the setting and every later call returns the same static object;
        // the id 3616 matches the field id handled in each switch below, and INSTANCE is passed as
        // the setting's owner.
        if (mappings == null) {
            mappings = new ListSetting("mappings", 3616, INSTANCE, ParamKind.INSTANCE, ReferenceStrength.STRONG, "mapping", 0, null, 392);
            // The list setting carries the same not_engine flag that collectSettings puts on the
            // preset itself.
            mappings.putSetting("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mappings != null);
        return mappings;
    }
    
    // List accessors: id 3616 is the mappings list, any other id is handled by the base class.
    protected void setMappingList(ModulationSourcePresetData preset, int fieldId, List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        // Id 3616 stores the list directly in the preset's mappingList field; any other id goes to
        // the base class.
        switch(fieldId) {
        case 3616:
            preset.mappingList = list;
            break;
        default:
            // super.setList reaches PresetBase2's version, not the setList override further down,
            // so the fallback never loops back into this method; the same holds for every default
            // branch below.
            super.setList(preset, fieldId, list);
            break;
        }
    }
    
    public List getMappingList(ModulationSourcePresetData preset, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch(fieldId) {
        case 3616:
            // Reads go through preset.getMappings() rather than the mappingList field that
            // setMappingList writes.
            return preset.getMappings();
        default:
            return super.getList(preset, fieldId);
        }
    }
    
    public int getMappingCount(ModulationSourcePresetData preset, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch(fieldId) {
        case 3616:
            return preset.getMappingCount();
        default:
            return super.getListSize(preset, fieldId);
        }
    }

    public com.drarovan.ramona.core.ModelObject getMappingAt(ModulationSourcePresetData preset, int fieldId, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch(fieldId) {
        case 3616:
            return preset.getMapping(index);
        default:
            return super.getListElement((com.drarovan.ramona.core.Res) preset, fieldId, index);
        }
    }

    public int indexOfMapping(ModulationSourcePresetData preset, int fieldId, com.drarovan.ramona.core.CoreObject element) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        switch(fieldId) {
        case 3616:
            // The element is cast first to Mapping and then to MappingEntry; an element that is
            // not both raises ClassCastException before any lookup is done.
            return preset.indexOfMapping((MappingEntry) (Mapping) element);
        default:
            return super.indexOfListElement(preset, fieldId, element);
        }
    }

    protected void setMappingAt(ModulationSourcePresetData preset, int fieldId, com.drarovan.ramona.core.CoreObject element, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch(fieldId) {
        case 3616:
            preset.setMappingAt((Mapping) element, index);
            return;
        default:
            super.setListElement(preset, fieldId, element, index);
            return;
        }
    }

    protected void setMappingAtWithFlag(ModulationSourcePresetData preset, int fieldId, com.drarovan.ramona.core.CoreObject element, int index, boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(element != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch(fieldId) {
        case 3616:
            // The flag is passed unchanged to the preset, which decides what it does.
            preset.setMappingAtWithFlag((Mapping) element, index, flag);
            return;
        default:
            super.setListElementWithFlag(preset, fieldId, element, index, flag);
            return;
        }
    }

    protected void clearMappings(ModulationSourcePresetData preset, int fieldId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        switch(fieldId) {
        case 3616:
            preset.clearMappings();
            return;
        default:
            super.clearList((com.drarovan.ramona.core.Res) preset, fieldId);
            return;
        }
    }

    protected void addMapping(ModulationSourcePresetData preset, int fieldId, ActionRef ref) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ref != null);
        switch(fieldId) {
        case 3616:
            // Adding and removing work with an ActionRef rather than with the mapping element
            // itself, unlike the set and index methods above.
            preset.addMapping(ref);
            return;
        default:
            super.addListReference(preset, fieldId, ref);
            return;
        }
    }

    protected void removeMapping(ModulationSourcePresetData preset, int fieldId, ActionRef ref) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(preset != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(fieldId != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(ref != null);
        switch(fieldId) {
        case 3616:
            preset.removeMapping(ref);
            return;
        default:
            super.removeListReference(preset, fieldId, ref);
            return;
        }
    }

    /**
     * Each override below only casts the generic resource to ModulationSourcePresetData and
     * forwards it with the same arguments; a resource of any other type raises ClassCastException
     * at that cast.
     */
    @Override
    protected void removeListReference(com.drarovan.ramona.core.Res res, int fieldId, ActionRef ref) {
        removeMapping((ModulationSourcePresetData) res, fieldId, ref);
    }

    @Override
    protected void addListReference(com.drarovan.ramona.core.Res res, int fieldId, ActionRef ref) {
        addMapping((ModulationSourcePresetData) res, fieldId, ref);
    }

    @Override
    protected void clearList(com.drarovan.ramona.core.Res res, int fieldId) {
        clearMappings((ModulationSourcePresetData) res, fieldId);
    }

    @Override
    protected void setListElementWithFlag(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.CoreObject element, int index, boolean flag) {
        setMappingAtWithFlag((ModulationSourcePresetData) res, fieldId, element, index, flag);
    }

    @Override
    protected void setListElement(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.CoreObject element, int index) {
        setMappingAt((ModulationSourcePresetData) res, fieldId, element, index);
    }

    @Override
    public int indexOfListElement(com.drarovan.ramona.core.Res res, int fieldId, com.drarovan.ramona.core.CoreObject element) {
        return indexOfMapping((ModulationSourcePresetData) res, fieldId, element);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getListElement(com.drarovan.ramona.core.Res res, int fieldId, int index) {
        return getMappingAt((ModulationSourcePresetData) res, fieldId, index);
    }

    @Override
    public int getListSize(com.drarovan.ramona.core.Res res, int fieldId) {
        return getMappingCount((ModulationSourcePresetData) res, fieldId);
    }

    @Override
    public List getList(com.drarovan.ramona.core.Res res, int fieldId) {
        return getMappingList((ModulationSourcePresetData) res, fieldId);
    }

    @Override
    protected void setList(com.drarovan.ramona.core.Res res, int fieldId, List list) {
        setMappingList((ModulationSourcePresetData) res, fieldId, list);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return createPreset();
    }

    /**
     * Built during class initialization with the private constructor; getMappings also uses it as
     * the owner of the mappings list setting.
     */
    public static final ModulationSourceAtomPreset INSTANCE = new ModulationSourceAtomPreset();
    /**
     * Static fields initialize in textual order, so this explicit null is assigned after INSTANCE
     * is constructed; getMappings then creates the list on its first call.
     */
    private static ListSetting mappings = null;
}
