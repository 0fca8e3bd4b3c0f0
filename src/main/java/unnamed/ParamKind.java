/*
 * Describes the fields of a modulation-mapping preset, whose model object is a MappingItem, and
 * routes field reads and writes by numeric id. One private INSTANCE is the only object of this
 * kind. collectFields adds six field descriptors, each created lazily and cached in a static
 * field, and marks the kind not_engine. Every store, read, set, write and apply router switches on
 * the field id, handles this kind's ids on the MappingItem, and passes other ids to the
 * superclass. The PresetObject and Resource overloads cast to MappingItem and forward to the typed
 * routers.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.TransferCurves;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Resource;
import java.util.List;

public class ParamKind extends PresetBase2 {

    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the null
     * assignments below execute; the getters are the only code here that fills those fields.
     */
    public static final ParamKind INSTANCE = new ParamKind();

    /**
     * Descriptor caches, each filled on the first call of its getter. Because they are static,
     * every use of this kind shares the same descriptor objects.
     */
    private static StringProperty destinationPath = null;
    private static FieldDescriptor destinationValueType = null;
    private static DoubleDescriptor amount = null;
    private static BooleanProperty modulationEnabled = null;
    private static EnumParameter2 transferFunction = null;
    private static StringProperty auxiliarySourcePath = null;


    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ParamKind() {
        super("device_modulation_mapping_preset", 765);
    }

    @Override
    public void setup(){
        setMode(DEFAULT_MODE);
    }

    @Override
    protected void collectFields(final List fields) {
        // The superclass's fields are added first, then this kind's six in the order written.
        super.collectFields(fields);
        addField(getDestinationPath(), fields);
        addField(getDestinationValueType(), fields);
        addField(getAmount(), fields);
        addField(getModulationEnabled(), fields);
        addField(getTransferFunction(), fields);
        addField(getAuxiliarySourcePath(), fields);
        // Runs on every collectFields call, not only the first.
        putAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishSetup(){
        super.finishSetup();
    }

    @Override
    public Class getModelClass() {
        // Matches newPresetModel, which creates the MappingItem instances this kind describes.
        return MappingItem.class;
    }

    protected MappingItem newPresetModel() {
        return new MappingItem();
    }

    @Override
    public boolean isEngineObject() {
        // Agrees with the not_engine attribute set in collectFields.
        return false;
    }


    @Override
    public String getTypeName() {
        return "preset";
    }


    public StringProperty getDestinationPath() {
        if (destinationPath == null) {
            // 3645 is the id that the string routers below switch on for this field. The default
            // is null here, unlike the auxiliary source path's "".
            destinationPath = new StringProperty("destination_path", 3645, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        assert Checks2.check(destinationPath != null);
        return destinationPath;
    }


    public FieldDescriptor getDestinationValueType() {
        if (destinationValueType == null) {
            // 4916 is the id that storeModulatorField and readModulatorField handle; the value
            // type is referenced with SHARED strength.
            destinationValueType = new FieldDescriptor("destination_value_type", 4916, INSTANCE,
                    ValueTypes.INSTANCE, ReferenceStrength.SHARED, "destination_value_type", true, 776);
        }
        assert Checks2.check(destinationValueType != null);
        return destinationValueType;
    }

    public DoubleDescriptor getAmount() {
        if (amount == null) {
            // 3634 is the id that the double routers and the write and apply resource routers
            // handle.
            amount = new DoubleDescriptor("amount", 3634, INSTANCE, null, 394, null, null);
        }
        assert Checks2.check(amount != null);
        return amount;
    }

    public BooleanProperty getModulationEnabled() {
        if (modulationEnabled == null) {
            // 11579 is the id the boolean routers handle; the field defaults to true.
            modulationEnabled = new BooleanProperty("modulation_enabled", 11579, INSTANCE, true, 264);
        }
        assert Checks2.check(modulationEnabled != null);
        return modulationEnabled;
    }

    public EnumParameter2 getTransferFunction() {
        if (transferFunction == null) {
            // The default is the first transfer curve of the definition (index 0); 11340 is the id
            // the transfer routers handle.
            transferFunction = new EnumParameter2("transfer_function", 11340, INSTANCE,
                    TransferCurves.DEFINITION, TransferCurves.DEFINITION.byIndex(0), 264);
        }
        assert Checks2.check(transferFunction != null);
        return transferFunction;
    }

    public StringProperty getAuxiliarySourcePath() {
        if (auxiliarySourcePath == null) {
            // 11564 is handled only by storeStringField and readStringField; the set and write
            // string routers pass it to the superclass. Its default is "".
            auxiliarySourcePath = new StringProperty("auxiliary_source_path", 11564, INSTANCE, "", null, 0, Integer.MAX_VALUE, 264);
        }
        assert Checks2.check(auxiliarySourcePath != null);
        return auxiliarySourcePath;
    }

    /**
     * Assigns the item's fields directly, without their setters. For example, id 11564 with "x"
     * leaves auxiliarySourcePath = "x", while an id such as 3634 goes to the superclass.
     */
    protected void storeStringField(final MappingItem mappingItem, final int fieldId, final String value) {
        assert Checks2.check(mappingItem != null);
        // Every router asserts a non-null item and a nonzero id; these checks run only when
        // assertions are enabled.
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            case 697: {
                mappingItem.label = value;
                break;
            }
            case 3645: {
                mappingItem.destinationPath = value;
                break;
            }
            case 11564: {
                mappingItem.auxiliarySourcePath = value;
                break;
            }
            default: {
                // A super call is bound statically, so the cast only selects the superclass's
                // PresetObject overload. It does not re-enter this class's PresetObject override,
                // which casts back to MappingItem.
                super.storeStringField((PresetObject) mappingItem, fieldId, value);
                break;
            }
        }
    }

    public String readStringField(final MappingItem mappingItem, final int fieldId) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        // The default label is listed first, but Java still matches the numbered cases first;
        // default is taken only for other ids.
        switch (fieldId) {
            default: {
                return super.readStringField((PresetObject) mappingItem, fieldId);
            }
            case 697: {
                return mappingItem.getLabel();
            }
            case 3645: {
                return mappingItem.getDestinationPath();
            }
            case 11564: {
                return mappingItem.getAuxiliarySourcePath();
            }
        }
    }

    /**
     * Goes through the item's setters, and only for the label (697) and destination path (3645);
     * every other id, including 11564, goes to the superclass.
     */
    public void setStringParameter(final MappingItem mappingItem, final int fieldId, final String value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            case 697: {
                mappingItem.setLabel(value);
                break;
            }
            case 3645: {
                mappingItem.setDestinationPath(value);
                break;
            }
            default: {
                super.setStringParameter((PresetObject) mappingItem, fieldId, value);
                break;
            }
        }
    }

    /**
     * Uses the item's write methods for the same two ids as setStringParameter; other ids go to
     * the superclass.
     */
    public void writeStringParameter(final MappingItem mappingItem, final int fieldId, final String value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            case 697: {
                mappingItem.writeLabel(value);
                break;
            }
            case 3645: {
                mappingItem.writeDestinationPath(value);
                break;
            }
            default: {
                super.writeStringParameter((PresetObject) mappingItem, fieldId, value);
                break;
            }
        }
    }

    /**
     * Fills the label or destination path from a modulation source; other ids go to the
     * superclass.
     */
    public void storeResourceField(final MappingItem mappingItem, final int fieldId, final ModulationSource source) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            case 697: {
                mappingItem.storeLabelFrom(source);
                break;
            }
            case 3645: {
                mappingItem.storeDestinationPathFrom(source);
                break;
            }
            default: {
                super.storeResourceField(mappingItem, fieldId, source);
                break;
            }
        }
    }

    /**
     * Like storeResourceField, but uses the item's set-from-source methods for ids 697 and 3645.
     */
    public void setResourceParameter(final MappingItem mappingItem, final int fieldId, final ModulationSource source) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            case 697: {
                mappingItem.setLabelFrom(source);
                break;
            }
            case 3645: {
                mappingItem.setDestinationPathFrom(source);
                break;
            }
            default: {
                super.setResourceParameter(mappingItem, fieldId, source);
                break;
            }
        }
    }

    /**
     * Only the amount (3634) is assigned here, directly to the field; all other ids go to the
     * superclass.
     */
    protected void storeDoubleField(final MappingItem mappingItem, final int fieldId, final double value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.storeDoubleField(mappingItem, fieldId, value);
                break;
            }
            case 3634: {
                mappingItem.amount = value;
                break;
            }
        }
    }

    public double readDoubleField(final MappingItem mappingItem, final int fieldId) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                return super.readDoubleField(mappingItem, fieldId);
            }
            case 3634: {
                return mappingItem.getAmount();
            }
        }
    }

    /**
     * Routes the amount through setAmount instead of a direct assignment.
     */
    public void setDoubleParameter(final MappingItem mappingItem, final int fieldId, final double value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.setDoubleParameter(mappingItem, fieldId, value);
                break;
            }
            case 3634: {
                mappingItem.setAmount(value);
                break;
            }
        }
    }

    public void writeDoubleParameter(final MappingItem mappingItem, final int fieldId, final double value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.writeDoubleParameter(mappingItem, fieldId, value);
                break;
            }
            case 3634: {
                mappingItem.writeAmount(value);
                break;
            }
        }
    }

    /**
     * Unlike the string resource routers, this one handles the amount id 3634, through
     * writeAmountFrom.
     */
    public void writeResourceParameter(final MappingItem mappingItem, final int fieldId, final ModulationSource source) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.writeResourceParameter(mappingItem, fieldId, source);
                break;
            }
            case 3634: {
                mappingItem.writeAmountFrom(source);
                break;
            }
        }
    }

    /**
     * Applies the amount (3634) from the source; other ids go to the superclass.
     */
    public void applyResourceField(final MappingItem mappingItem, final int fieldId, final ModulationSource source) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.applyResourceField(mappingItem, fieldId, source);
                break;
            }
            case 3634: {
                mappingItem.applyAmountFrom(source);
                break;
            }
        }
    }

    /**
     * Only modulation_enabled (11579) is stored here, directly into the field.
     */
    protected void storeBooleanField(final MappingItem mappingItem, final int fieldId, final boolean value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            case 11579: {
                mappingItem.modulationEnabled = value;
                break;
            }
            default: {
                super.storeBooleanField(mappingItem, fieldId, value);
                break;
            }
        }
    }

    public boolean readBooleanField(final MappingItem mappingItem, final int fieldId) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                return super.readBooleanField(mappingItem, fieldId);
            }
            case 11579: {
                return mappingItem.isModulationEnabled();
            }
        }
    }

    protected void storeTransferField(final MappingItem mappingItem, final int fieldId, final NamedBinding value) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.storeTransferField(mappingItem, fieldId, value);
                break;
            }
            case 11340: {
                // A value that is not a TransferCurve throws ClassCastException here.
                mappingItem.transferFunction = (TransferCurve) value;
                break;
            }
        }
    }


    public NamedBinding readTransferField(final MappingItem mappingItem, final int fieldId) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                return super.readTransferField(mappingItem, fieldId);
            }
            case 11340: {
                return mappingItem.getTransferFunction();
            }
        }
    }

    protected void storeModulatorField(final MappingItem mappingItem, final int fieldId, final ModelObject modelObject) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                super.storeModulatorField(mappingItem, fieldId, modelObject);
                break;
            }
            case 4916: {
                // The model object must be a PointFactory, or the cast throws ClassCastException.
                mappingItem.destinationValueType = (PointFactory) modelObject;
                break;
            }
        }
    }

    public ModelObject readModulatorField(final MappingItem mappingItem, final int fieldId) {
        assert Checks2.check(mappingItem != null);
        assert Checks2.check(fieldId != 0);
        switch (fieldId) {
            default: {
                return super.readModulatorField(mappingItem, fieldId);
            }
            case 4916: {
                return mappingItem.getDestinationValueType();
            }
        }
    }

    /**
     * The PresetObject and Resource overloads from here on cast to MappingItem and forward to the
     * typed routers; any other object type throws ClassCastException.
     */
    @Override
    public void setResourceParameter(final PresetObject object, final int fieldId, final ModulationSource source) {
        setResourceParameter((MappingItem) object, fieldId, source);
    }

    @Override
    public void storeResourceField(final PresetObject object, final int fieldId, final ModulationSource source) {
        storeResourceField((MappingItem) object, fieldId, source);
    }

    @Override
    public void writeStringParameter(final PresetObject object, final int fieldId, final String value) {
        writeStringParameter((MappingItem) object, fieldId, value);
    }

    @Override
    public void setStringParameter(final PresetObject object, final int fieldId, final String value) {
        setStringParameter((MappingItem) object, fieldId, value);
    }

    @Override
    public String readStringField(final PresetObject object, final int fieldId) {
        return readStringField((MappingItem) object, fieldId);
    }

    @Override
    protected void storeStringField(final PresetObject object, final int fieldId, final String value) {
        storeStringField((MappingItem) object, fieldId, value);
    }

    @Override
    protected void storeModulatorField(final Resource resource, final int fieldId, final ModelObject modelObject) {
        storeModulatorField((MappingItem) resource, fieldId, modelObject);
    }

    @Override
    public ModelObject readModulatorField(final Resource resource, final int fieldId) {
        return readModulatorField((MappingItem) resource, fieldId);
    }

    @Override
    protected void storeTransferField(final Resource resource, final int fieldId, final NamedBinding value) {
        storeTransferField((MappingItem) resource, fieldId, value);
    }

    @Override
    public NamedBinding readTransferField(final Resource resource, final int fieldId) {
        return readTransferField((MappingItem) resource, fieldId);
    }

    /**
     * The Value-named Resource entry points map to the typed setResourceParameter and
     * storeResourceField routers.
     */
    @Override
    public void setResourceValue(final Resource resource, final int fieldId, final ModulationSource source) {
        setResourceParameter((MappingItem) resource, fieldId, source);
    }

    @Override
    public void storeResourceValue(final Resource resource, final int fieldId, final ModulationSource source) {
        storeResourceField((MappingItem) resource, fieldId, source);
    }

    @Override
    public void writeStringParameter(final Resource resource, final int fieldId, final String value) {
        writeStringParameter((MappingItem) resource, fieldId, value);
    }

    @Override
    public void setStringParameter(final Resource resource, final int fieldId, final String value) {
        setStringParameter((MappingItem) resource, fieldId, value);
    }

    @Override
    protected void storeStringField(final Resource resource, final int fieldId, final String value) {
        storeStringField((MappingItem) resource, fieldId, value);
    }

    /**
     * Forwards to readStringField, so ids 697, 3645 and 11564 are read from the item.
     */
    @Override
    public String readStringValue(final Resource resource, final int fieldId) {
        return readStringField((MappingItem) resource, fieldId);
    }

    @Override
    public void applyResourceField(final Resource resource, final int fieldId, final ModulationSource source) {
        applyResourceField((MappingItem) resource, fieldId, source);
    }

    @Override
    public void writeResourceParameter(final Resource resource, final int fieldId, final ModulationSource source) {
        writeResourceParameter((MappingItem) resource, fieldId, source);
    }

    @Override
    public void writeDoubleParameter(final Resource resource, final int fieldId, final double value) {
        writeDoubleParameter((MappingItem) resource, fieldId, value);
    }

    @Override
    public void setDoubleParameter(final Resource resource, final int fieldId, final double value) {
        setDoubleParameter((MappingItem) resource, fieldId, value);
    }

    @Override
    protected void storeDoubleField(final Resource resource, final int fieldId, final double value) {
        storeDoubleField((MappingItem) resource, fieldId, value);
    }

    @Override
    public double readDoubleField(final Resource resource, final int fieldId) {
        return readDoubleField((MappingItem) resource, fieldId);
    }

    @Override
    protected void storeBooleanField(final Resource resource, final int fieldId, final boolean value) {
        storeBooleanField((MappingItem) resource, fieldId, value);
    }

    @Override
    public boolean readBooleanField(final Resource resource, final int fieldId) {
        return readBooleanField((MappingItem) resource, fieldId);
    }

    @Override
    protected ModelObject createModelObject() {
        // Each call returns a fresh MappingItem.
        return newPresetModel();
    }
}
