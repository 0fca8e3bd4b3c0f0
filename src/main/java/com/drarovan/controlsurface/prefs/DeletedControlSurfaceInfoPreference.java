/*
 * Describes a persistent item that holds a single UUID, the control surface driver id, stored in a
 * UuidResource. collectProperties registers the lazily built driver-id descriptor and marks the
 * item not_engine. Each typed accessor switches on the numeric key 9938, the same key the
 * descriptor is created with, and acts on the resource for that key. Any other key is passed to
 * the superclass. The overloads taking Res only cast and forward to the UuidResource versions.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.CodeGenChecks;
import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ParameterValue;
import unnamed.UuidParamDescriptor;

public class DeletedControlSurfaceInfoPreference extends ItemDescriptor
{
    /**
     * Single shared descriptor, since the constructor is private; getDriverIdSetting passes this
     * instance as the owner of the setting.
     */
    public static final DeletedControlSurfaceInfoPreference INSTANCE = new DeletedControlSurfaceInfoPreference();

    private DeletedControlSurfaceInfoPreference()
    {
        super("deleted_control_surface_info", 3363);
    }

    @Override
    public void initialize()
    {
        // Collects this type's members into its member list.
        super.initialize();
    }

    @Override
    protected void collectProperties(List list)
    {
        super.collectProperties(list);
        // The driver-id descriptor is added before the not_engine flag; getDriverIdSetting creates
        // it on first use if it does not exist yet.
        addDescriptor(getDriverIdSetting(), list);
        addProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getResourceClass()
    {
        return UuidResource.class;
    }

    @Override
    protected UuidResource createResource()
    {
        return new UuidResource();
    }

    @Override
    public boolean isTransient()
    {
        return false;
    }

    /**
     * Static, so the one descriptor is shared by every caller; it stays null until
     * getDriverIdSetting first runs.
     */
    private static UuidParamDescriptor driverIdSetting = null;

    public UuidParamDescriptor getDriverIdSetting()
    {
        if (driverIdSetting == null)
        {
            // The second argument, 9938, must match the case labels in the accessor methods below,
            // or values for this setting would fall through to the superclass.
            driverIdSetting = new UuidParamDescriptor("control_surface_driver_id", 9938, INSTANCE, null, 394);
        }
        assert(CodeGenChecks.isRamonaCodeGenEnabled(driverIdSetting != null));
        return driverIdSetting;
    }

    /**
     * Writes the field directly rather than going through setUuid as writeUuidProperty does; for
     * example, key 9938 with value v leaves resource.uuid equal to v.
     */
    protected void assignUuidProperty(UuidResource resource, int language, UUID value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9938:
            resource.uuid = value;
            break;
        default:
            super.assignUuidProperty(resource, language, value);
        }
    }

    public UUID readUuidProperty(UuidResource resource, int language)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9938:
            return resource.getUuid();
        default:
            return super.readUuidProperty(resource, language);
        }
    }

    public void writeUuidProperty(UuidResource resource, int language, UUID value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9938:
            resource.setUuid(value);
            break;
        default:
            super.writeUuidProperty(resource, language, value);
        }
    }

    /**
     * Routes key 9938 to setUuidValue on the resource, a separate path from the setUuid call in
     * writeUuidProperty.
     */
    public void setUuidValue(UuidResource resource, int language, UUID value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9938:
            resource.setUuidValue(value);
            break;
        default:
            super.setUuidValue(resource, language, value);
        }
    }

    /**
     * For key 9938 this registers the value as a listener on the resource; writeUuidObjectProperty
     * with the same key removes it again.
     */
    public void assignUuidObjectProperty(UuidResource resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9938:
            resource.addListener(value);
            break;
        default:
            super.assignUuidObjectProperty(resource, language, value);
        }
    }

    public void writeUuidObjectProperty(UuidResource resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9938:
            resource.removeListener(value);
            break;
        default:
            super.writeUuidObjectProperty(resource, language, value);
        }
    }

    /**
     * The cast throws ClassCastException if res is not a UuidResource; the same holds for every
     * Res overload below.
     */
    @Override
    public void writeUuidObjectProperty(Res res, int language, ParameterValue value)
    {
        writeUuidObjectProperty((UuidResource) res, language, value);
    }

    @Override
    public void assignUuidObjectProperty(Res res, int language, ParameterValue value)
    {
        assignUuidObjectProperty((UuidResource) res, language, value);
    }

    @Override
    public void setUuidValue(Res res, int language, UUID value)
    {
        setUuidValue((UuidResource) res, language, value);
    }

    @Override
    public void writeUuidProperty(Res res, int language, UUID value)
    {
        writeUuidProperty((UuidResource) res, language, value);
    }

    @Override
    protected void assignUuidProperty(Res res, int language, UUID value)
    {
        assignUuidProperty((UuidResource) res, language, value);
    }

    @Override
    public UUID readUuidProperty(Res res, int language)
    {
        return readUuidProperty((UuidResource) res, language);
    }
}
