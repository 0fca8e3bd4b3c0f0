/*
 * Describes the modulation mapping row type through a single shared instance. It registers a
 * modulation_source reference parameter, creates ModulationMappingRow objects for every factory
 * hook, and maps reference reads and writes by numeric property id. The generic reference
 * accessors at the end cast their argument to ModulationMappingRow and forward to the two typed
 * methods, which handle this type's ids and hand the rest to the base class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ModulationMappingListHeaderWidget extends Described2 implements ModelItemType, ModelNodeType, ModelObjectType, PropertyNodeType, ReferenceNodeType, ViewNodeType
{
    private ModulationMappingListHeaderWidget() {
        // Private, so the static INSTANCE built at class initialization is the only object of this
        // type.
        super("modulation_mapping_list_header_widget", 3931);
    }

    /**
     * Static and shared by all rows; null until getModulationSource first runs after class
     * initialization.
     */
    private static ObjectParameter modulationSourceField;

    @Override
    public void initialize() {
        // Passes AbstractSpec.PROPERTIES to collectParameters, which adds the base parameters and
        // then the modulation source.
        this.collectParameters(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void collectParameters(final List parameters) {
        super.collectParameters(parameters);
        // Calling the getter rather than reading the field makes sure the parameter exists before
        // it is collected.
        this.collectParameter(this.getModulationSource(), parameters);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getDeviceClass() {
        return ModulationMappingRow.class;
    }

    protected ModulationMappingRow createDevice() {
        return new ModulationMappingRow();
    }

    @Override
    public String getCategoryPath() {
        return "core/device";
    }

    public ObjectParameter getModulationSource() {
        if (ModulationMappingListHeaderWidget.modulationSourceField == null) {
            // Created here rather than in the constructor so the owner argument is the finished
            // INSTANCE; id 11582 must match the case labels in the reference accessors below.
            ModulationMappingListHeaderWidget.modulationSourceField = new ResourceParameter("modulation_source", 11582, ModulationMappingListHeaderWidget.INSTANCE, "float_core.modulation_source_atom", "modulation_source", false, 264);
        }
        assert AssertSupport.check(ModulationMappingListHeaderWidget.modulationSourceField != null);
        return ModulationMappingListHeaderWidget.modulationSourceField;
    }

    /**
     * Assigns the row's field directly, so the non-null assertion of setModulationSource does not
     * apply; a null modelObject is stored, and an object of another type throws
     * ClassCastException.
     */
    protected void applyReferenceState(final ModulationMappingRow modulationMappingRow, final int propertyId, final ModelObject modelObject) {
        assert AssertSupport.check(modulationMappingRow != null);
        assert AssertSupport.check(propertyId != 0);
        switch (propertyId) {
            case 11582: {
                modulationMappingRow.modulationSource = (ModulationSource2) modelObject;
                break;
            }
            default: {
                super.setReferenceProperty((ReferenceNode) modulationMappingRow, propertyId, modelObject);
                break;
            }
        }
    }

    public ModelObject getReferenceProperty(final ModulationMappingRow modulationMappingRow, final int propertyId) {
        assert AssertSupport.check(modulationMappingRow != null);
        assert AssertSupport.check(propertyId != 0);
        // Besides 11582, the ids 7661, 7605 and 7598 are read from the row's own source, owner and
        // parent getters; only the remaining ids reach the base class.
        switch (propertyId) {
            case 11582: {
                return (ModelObject) modulationMappingRow.getModulationSource();
            }
            case 7661: {
                return modulationMappingRow.getSource();
            }
            case 7605: {
                return modulationMappingRow.getOwner();
            }
            case 7598: {
                return modulationMappingRow.getParent();
            }
            default: {
                return super.getReferenceProperty((ReferenceNode) modulationMappingRow, propertyId);
            }
        }
    }

    @Override
    protected BooleanPropertyHost getBooleanHost() {
        // Every factory hook in this class returns a fresh ModulationMappingRow through
        // createDevice.
        return this.createDevice();
    }

    @Override
    protected ModelViewNode createViewNode() {
        return this.createDevice();
    }

    // Generic reference accessors of the base types, forwarded to the typed versions above.

    @Override
    public ModelObject getReferenceProperty(final ReferenceNode node, final int propertyId) {
        // A node that is not a ModulationMappingRow throws ClassCastException here and in the
        // other generic accessors, before any id is examined.
        return this.getReferenceProperty((ModulationMappingRow) node, propertyId);
    }

    @Override
    protected void setReferenceProperty(final ReferenceNode node, final int propertyId, final ModelObject modelObject) {
        this.applyReferenceState((ModulationMappingRow) node, propertyId, modelObject);
    }

    @Override
    public ModelObject getReferenceProperty(final PropertyNode node, final int propertyId) {
        return this.getReferenceProperty((ModulationMappingRow) node, propertyId);
    }

    @Override
    protected void setReferenceProperty(final PropertyNode node, final int propertyId, final ModelObject modelObject) {
        this.applyReferenceState((ModulationMappingRow) node, propertyId, modelObject);
    }

    @Override
    protected void setReferenceValue(final ModelItem item, final int propertyId, final ModelObject modelObject) {
        this.applyReferenceState((ModulationMappingRow) item, propertyId, modelObject);
    }

    @Override
    public ModelObject getReferenceValue(final ModelItem item, final int propertyId) {
        return this.getReferenceProperty((ModulationMappingRow) item, propertyId);
    }

    @Override
    protected ModelObject createObject() {
        return this.createDevice();
    }

    public static final ModulationMappingListHeaderWidget INSTANCE;

    static {
        // While the constructor runs, INSTANCE is still null, so a parameter built then would
        // carry a null owner; after the clearing below, the first getter call passes the finished
        // INSTANCE.
        INSTANCE = new ModulationMappingListHeaderWidget();
        // A parameter created while constructing the instance is dropped and rebuilt lazily.
        modulationSourceField = null;
    }
}
