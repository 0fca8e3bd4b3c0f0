/*
 * Describes, through one shared descriptor, a device item that is not an engine device and whose
 * state holds a reference to an auxiliary device plus two integer grid coordinates. The three
 * parameter descriptors live in static fields, are built lazily on first request, and are appended
 * after the inherited parameters in a fixed order. Generic field access from the superclass comes
 * in through the dispatch overrides at the end. These cast the object to
 * PreviewInsertAuxiliaryDeviceState and call the typed accessors, which pick a field by parameter
 * id and hand any other id back to the superclass.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.FloatCoreEnumRegistry;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ObjectParameter;
import unnamed.ReferenceStrength;

public class PreviewInsertAuxiliaryDevice extends ItemDescriptor {


    public static final PreviewInsertAuxiliaryDevice INSTANCE;
    private static ObjectParameter auxiliaryDeviceDescriptor;
    private static IntParameter gridXDescriptor;
    private static IntParameter gridYDescriptor;

    static {
        // The descriptor getters pass INSTANCE as the owner, so a descriptor built after this
        // assignment always gets a non-null owner.
        INSTANCE = new PreviewInsertAuxiliaryDevice();
        auxiliaryDeviceDescriptor = null;
        gridXDescriptor = null;
        gridYDescriptor = null;
    }

    /**
     * Private, so INSTANCE stays the only instance of this descriptor.
     */
    private PreviewInsertAuxiliaryDevice() {
        super("preview_insert_auxiliary_device", 1884);
    }

    @Override
    public void collectDefaultParameters() {
        this.initialize();
    }

    @Override
    protected void collectParameters(List parameters) {
        super.collectParameters(parameters);
        this.addParameter(this.getAuxiliaryDeviceDescriptor(), parameters);
        this.addParameter(this.getGridXDescriptor(), parameters);
        this.addParameter(this.getGridYDescriptor(), parameters);
        // The attribute is set on this item descriptor itself, not on one parameter, and matches
        // isEngineDevice returning false.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetParameters() {
        super.resetParameters();
    }

    @Override
    public Class getDataClass() {
        return PreviewInsertAuxiliaryDeviceState.class;
    }

    protected PreviewInsertAuxiliaryDeviceState createState() {
        return new PreviewInsertAuxiliaryDeviceState();
    }

    @Override
    public boolean isEngineDevice() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    public ObjectParameter getAuxiliaryDeviceDescriptor() {
        if (auxiliaryDeviceDescriptor == null) {
            // Id 6720 is the value that setAuxiliaryDevice and getAuxiliaryDevice switch on, so
            // the two must stay equal.
            auxiliaryDeviceDescriptor = new ObjectParameter("auxiliary_device", 6720, INSTANCE, DeviceTypes.INSTANCE, ReferenceStrength.SHARED, "auxiliary_device", false, 264);
        }

        // Assert statements run only when assertions are enabled, so without them a null
        // descriptor is returned unchecked.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(auxiliaryDeviceDescriptor != null);

        return auxiliaryDeviceDescriptor;
    }

    public IntParameter getGridXDescriptor() {
        if (gridXDescriptor == null) {
            // The bounds cover the full int range, so no grid_x value is out of range; 6721 must
            // match the case in setGridValue and getGridValue.
            gridXDescriptor = new IntParameter("grid_x", 6721, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridXDescriptor != null);

        return gridXDescriptor;
    }

    public IntParameter getGridYDescriptor() {
        if (gridYDescriptor == null) {
            gridYDescriptor = new IntParameter("grid_y", 6722, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(gridYDescriptor != null);

        return gridYDescriptor;
    }

    protected void setGridValue(PreviewInsertAuxiliaryDeviceState object, int id, int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        // For example, id 6722 with value 5 stores gridY = 5. Every other id, 14 included, goes to
        // the superclass dispatch.
        switch (id) {
            case 6721:
                object.gridX = value;
                break;
            case 6722:
                object.gridY = value;
                break;
            default:
                super.dispatchSetGridValue(object, id, value);
        }

    }

    public int getGridValue(PreviewInsertAuxiliaryDeviceState object, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            // Id 14 reads the grid index here, but the setter has no case for 14, so a write with
            // that id reaches the superclass instead.
            case 14:
                return object.getGridIndex();
            case 6721:
                return object.getGridX();
            case 6722:
                return object.getGridY();
            default:
                return super.dispatchGetGridValue(object, id);
        }
    }

    protected void setAuxiliaryDevice(PreviewInsertAuxiliaryDeviceState object, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            case 6720:
                // A value of any other type throws ClassCastException, while null passes the cast
                // and clears the reference.
                object.auxiliaryDevice = (ParameterHolder) value;
                break;
            default:
                super.dispatchSetAuxiliaryDevice(object, id, value);
        }

    }

    public ModelObject getAuxiliaryDevice(PreviewInsertAuxiliaryDeviceState object, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(object != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);

        switch (id) {
            case 6720:
                return object.getAuxiliaryDevice();
            default:
                return super.dispatchGetAuxiliaryDevice(object, id);
        }
    }


    @Override
    protected ModelObject createDefaultState() {
        return this.createState();
    }

    // Typed bridges from the generic field accessors of ItemDescriptor.

    @Override
    protected void dispatchSetGridValue(ModelObject object, int id, int value) {
        // An object that is not a PreviewInsertAuxiliaryDeviceState throws ClassCastException here
        // before any id is checked.
        this.setGridValue((PreviewInsertAuxiliaryDeviceState) object, id, value);
    }


    @Override
    public int dispatchGetGridValue(ModelObject object, int id) {
        return this.getGridValue((PreviewInsertAuxiliaryDeviceState) object, id);
    }


    @Override
    protected void dispatchSetAuxiliaryDevice(Res object, int id, ModelObject value) {
        this.setAuxiliaryDevice((PreviewInsertAuxiliaryDeviceState) object, id, value);
    }


    @Override
    public ModelObject dispatchGetAuxiliaryDevice(Res object, int id) {
        return this.getAuxiliaryDevice((PreviewInsertAuxiliaryDeviceState) object, id);
    }


    @Override
    protected void dispatchSetGridIndex(Res object, int id, int value) {
        // Grid index writes share the grid value switch, so the id alone picks the field; for
        // example, id 6721 stores into gridX.
        this.setGridValue((PreviewInsertAuxiliaryDeviceState) object, id, value);
    }


    @Override
    public int dispatchGetGridIndex(Res object, int id) {
        return this.getGridValue((PreviewInsertAuxiliaryDeviceState) object, id);
    }
}
