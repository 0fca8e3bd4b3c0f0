/*
 * Describes the schema of an available package record and routes typed reads and writes to an
 * AvailablePackageData object by numeric field id. A single descriptor, INSTANCE, is built once in
 * a static block. Ten field descriptors are created lazily by their getters and registered in a
 * fixed order when collectFields runs. Each accessor family switches on a field id, handles the
 * ids it owns by calling the matching member of AvailablePackageData, and passes every other id to
 * the superclass. The overloads at the end accept the generic Res type, cast it to
 * AvailablePackageData and forward to the typed overloads, so callers holding only a Res reach the
 * same switches.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ActionRef;
import unnamed.Assertions;
import unnamed.ReferenceStrength;
import unnamed.FloatParam;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.LongProperty;
import unnamed.ObjectParameter;
import unnamed.BooleanParameter2;
import unnamed.EnumParameter2;
import unnamed.StringSetting;
import unnamed.ParameterValue;
import com.drarovan.flt.packaging.manager.PackageHandle;

/**
 * The hex ids in the switches must match the ids given to the field descriptors in the getters.
 * For example, progress is 0x218E both in getProgress and in every float switch; changing one
 * without the other sends that field to the superclass fallback.
 */
public class AvailablePackage extends ItemDescriptor
{
    /**
     * Every field descriptor below passes this as its owner. The list and object fields also use
     * it as their element or target type, so those fields point at other available packages.
     */
    public static final AvailablePackage INSTANCE;
    
    static
    {
        // Runs once, when the class is initialized; the private constructor makes this the only
        // instance.
        INSTANCE = new AvailablePackage();
    }
    
    private AvailablePackage()
    {
        // Passes the descriptor name and the number 0x981 to ItemDescriptor; no field descriptor
        // is built here, each appears on its getter's first call.
        super("available_package", 0x981);
    }
    /**
     * Collects the fields into this descriptor's index, as initialize does.
     */
    public void collectFields()
    {
        // Public and argument-free, unlike the protected overload below, so code outside the class
        // hierarchy can trigger the inherited initialize.
        initialize();
    }
    @Override
    protected void collectFields(final List accumulator)
    {
        // Superclass fields go into the accumulator first, so this type's ten descriptors follow
        // them.
        super.collectFields(accumulator);
        // Each getter builds its descriptor on first use, so collecting fields also forces all ten
        // to exist; the order of these calls sets their order in the accumulator.
        addDescriptor(getPackageState(), accumulator);
        addDescriptor(getPackageActivityState(), accumulator);
        addDescriptor(getProgress(), accumulator);
        addDescriptor(getRequiredPackages(), accumulator);
        addDescriptor(getEarliestBuildTime(), accumulator);
        addDescriptor(getIsDeprecated(), accumulator);
        addDescriptor(getDeprecatedBy(), accumulator);
        addDescriptor(getPackagesDeprecatedByThisPackage(), accumulator);
        addDescriptor(getHasInstallationError(), accumulator);
        addDescriptor(getInstallationErrorMessage(), accumulator);
    }
    @Override
    public void reset()
    {
        // Only defers to ItemDescriptor; the cached static field descriptors stay as they are.
        super.reset();
    }
    @Override
    public Class getDataClass()
    {
        // Names the record class this descriptor describes; the casts in the Res overloads below
        // assume records of this same class.
        return AvailablePackageData.class;
    }
    @Override
    protected AvailablePackageData createData()
    {
        // Returns a new record each call; its starting values come from the AvailablePackageData
        // constructor, not from the descriptor defaults here.
        return new AvailablePackageData();
    }
    @Override
    public boolean isTransient()
    {
        // Marks this type as not transient, whatever the superclass does with that flag.
        return false;
    }
    /**
     * Static, so the one descriptor is shared across all calls; null means it has not been built
     * yet.
     */
    private static EnumParameter2 packageState = null;
    public EnumParameter2 getPackageState()
    {
        if(packageState == null)
        {
            // The default is the first entry of PackageStateType, valueAt(0); 0x218C is the id the
            // object-field switches match for this field.
            packageState = new EnumParameter2("package_state", 0x218C, INSTANCE, PackageStateType.INSTANCE, PackageStateType.INSTANCE.valueAt(0), 394);
        }
        // Checked only when assertions are enabled; the branch above has already ensured the field
        // is set.
        assert Assertions.check(packageState != null);
        return packageState;
    }
    private static EnumParameter2 packageActivityState = null;
    public EnumParameter2 getPackageActivityState()
    {
        if(packageActivityState == null)
        {
            // Values come from PackageActivityStateType while the record stores PackageTaskState;
            // applyObjectField and the other object switches cast between them.
            packageActivityState = new EnumParameter2("package_activity_state", 0x218D, INSTANCE, PackageActivityStateType.INSTANCE, PackageActivityStateType.INSTANCE.valueAt(0), 394);
        }
        assert Assertions.check(packageActivityState != null);
        return packageActivityState;
    }
    private static FloatParam progress = null;
    public FloatParam getProgress()
    {
        if(progress == null)
        {
            // Default 0.0, and the last two arguments bound the value to the range 0.0 through
            // 1.0; id 0x218E is handled by the float switches and by applyRefField and
            // setRefProperty.
            progress = new FloatParam("progress", 0x218E, INSTANCE, 0.0f, 394,  0.0f,  1.0f);
        }
        assert Assertions.check(progress != null);
        return progress;
    }
    private static ListSetting requiredPackages = null;
    public ListSetting getRequiredPackages()
    {
        if(requiredPackages == null)
        {
            // A list whose element descriptor is INSTANCE, so each entry is another available
            // package; SHARED strength and the singular name required_package are passed to
            // ListSetting unchanged.
            requiredPackages = new ListSetting("required_packages", 0x218F, INSTANCE, INSTANCE, ReferenceStrength.SHARED, "required_package", 0x0,  null, 392);
        }
        assert Assertions.check(requiredPackages != null);
        return requiredPackages;
    }
    private static LongProperty earliestBuildTime = null;
    public LongProperty getEarliestBuildTime()
    {
        if(earliestBuildTime == null)
        {
            // No default (null) and bounds covering the whole long range, so any long passes; id
            // 0x385A is handled by the long switches and by storeRefField and assignRefField.
            earliestBuildTime = new LongProperty("earliest_build_time", 0x385A, INSTANCE, null, 396,  Long.MIN_VALUE,  Long.MAX_VALUE);
        }
        assert Assertions.check(earliestBuildTime != null);
        return earliestBuildTime;
    }
    private static BooleanParameter2 isDeprecated = null;
    public BooleanParameter2 getIsDeprecated()
    {
        if(isDeprecated == null)
        {
            // Defaults to false; 0x388B is matched by the boolean switches and by applyRefProperty
            // and assignRefProperty.
            isDeprecated = new BooleanParameter2("is_deprecated", 0x388B, INSTANCE, false, 396);
        }
        assert Assertions.check(isDeprecated != null);
        return isDeprecated;
    }
    private static ObjectParameter deprecatedBy = null;
    public ObjectParameter getDeprecatedBy()
    {
        if(deprecatedBy == null)
        {
            // A single reference whose target type is INSTANCE, so it points at another available
            // package; the true argument goes to ObjectParameter as given.
            deprecatedBy = new ObjectParameter("deprecated_by", 0x3891, INSTANCE, INSTANCE, ReferenceStrength.SHARED, "deprecated_by", true, 396);
        }
        assert Assertions.check(deprecatedBy != null);
        return deprecatedBy;
    }
    private static ListSetting packagesDeprecatedByThisPackage = null;
    public ListSetting getPackagesDeprecatedByThisPackage()
    {
        if(packagesDeprecatedByThisPackage == null)
        {
            // Same shape as required_packages but with id 0x3911, so the two lists share every
            // list switch below.
            packagesDeprecatedByThisPackage = new ListSetting("packages_deprecated_by_this_package", 0x3911, INSTANCE, INSTANCE, ReferenceStrength.SHARED, "package_deprecated_by_this_package", 0x0,  null, 392);
        }
        assert Assertions.check(packagesDeprecatedByThisPackage != null);
        return packagesDeprecatedByThisPackage;
    }
    private static BooleanParameter2 hasInstallationError = null;
    public BooleanParameter2 getHasInstallationError()
    {
        if(hasInstallationError == null)
        {
            // Defaults to false; 0x38CD sits beside is_deprecated in every boolean switch.
            hasInstallationError = new BooleanParameter2("has_installation_error", 0x38CD, INSTANCE, false, 396);
        }
        assert Assertions.check(hasInstallationError != null);
        return hasInstallationError;
    }
    private static StringSetting installationErrorMessage = null;
    public StringSetting getInstallationErrorMessage()
    {
        if(installationErrorMessage == null)
        {
            // Defaults to the empty string; the two numeric arguments span 0 to Integer.MAX_VALUE
            // (0x7fffffff).
            installationErrorMessage = new StringSetting("installation_error_message", 0x38CE, INSTANCE, "", null, 0x0, 0x7fffffff, 396);
        }
        assert Assertions.check(installationErrorMessage != null);
        return installationErrorMessage;
    }
    /**
     * Writes the record field directly, bypassing setProgress, unlike setFloatProperty; only
     * 0x218E is owned here.
     */
    protected void applyFloatField(final AvailablePackageData data, int id, float value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218E: //progress
            {
                data.progress = value;
            }
            break;
            default:
            {
                // A super call is non-virtual, so an unknown id reaches ItemDescriptor's handling
                // and does not loop back through this class's Res overload.
                super.applyFloatField(data, id, value);
            }
            break;
        }
    }
    /**
     * Reads through the record's getter rather than the raw field: id 0x218E returns the record's
     * progress, and any other id returns whatever ItemDescriptor gives for it.
     */
    public float readFloatField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218E: //progress
                return data.getProgress();
            default:
                return super.readFloatField(data, id);
        }
    }
    /**
     * Goes through setProgress, so whatever that setter does on a write applies here, unlike the
     * raw field write in applyFloatField.
     */
    public void setFloatProperty(final AvailablePackageData data, int id, float value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218E: //progress
                data.setProgress(value);
                break;
            default:
                super.setFloatProperty(data, id, value);
                break;
        }
    }
    /**
     * A third write path for progress, through storeProgress; the three float writers differ only
     * in which member of the record they reach.
     */
    public void storeFloatProperty(final AvailablePackageData data, int id, float value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218E: //progress
                data.storeProgress(value);
                break;
            default:
                super.storeFloatProperty(data, id, value);
                break;
        }
    }
    /**
     * The one id handled here is progress, passed to applyProgressRef; references for the other
     * fields go through their own families, such as storeRefField or applyRefProperty.
     */
    public void applyRefField(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218E: //progress
            {
                data.applyProgressRef(ref);
            }
            break;
            default:
            {
                super.applyRefField(data, id, ref);
            }
            break;
        }
    }
    /**
     * Pairs with applyRefField for progress but calls assignProgressRef instead.
     */
    public void setRefProperty(final AvailablePackageData data, int id, final ParameterValue value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218E: //progress
            {
                data.assignProgressRef(value);
            }
            break;
            default:
            {
                super.setRefProperty(data, id, value);
            }
            break;
        }
    }
    /**
     * Raw write of earliest_build_time; because its descriptor's bounds span every long, no value
     * is out of range at this level.
     */
    protected void applyLongField(final AvailablePackageData data, int id, long value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x385A: //earliest_build_time
                {
                    data.earliestBuildTime = value;
                }
                break;
            default:
                {
                    super.applyLongField(data, id, value);
                }
                break;
        }
    }
    /**
     * Returns the record's getter result for 0x385A and the superclass value for any other id.
     */
    public long readLongField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x385A: //earliest_build_time
                return data.getEarliestBuildTime();
            default:
                return super.readLongField(data, id);
        }
    }
    /**
     * The setter path for earliest_build_time, as opposed to the direct field write in
     * applyLongField.
     */
    public void setLongProperty(final AvailablePackageData data, int id, long value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x385A: //earliest_build_time
                data.setEarliestBuildTime(value);
                break;
            default:
                super.setLongProperty(data, id, value);
                break;
        }
    }
    /**
     * This reference family and assignRefField carry earliest_build_time, not progress; here the
     * reference goes to storeEarliestBuildTimeRef.
     */
    public void storeRefField(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x385A: //earliest_build_time
            {
                data.storeEarliestBuildTimeRef(ref);
            }
            break;
            default:
            {
                super.storeRefField(data, id, ref);
            }
            break;
        }
    }
    /**
     * Same id as storeRefField but reaches assignEarliestBuildTimeRef.
     */
    public void assignRefField(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x385A: //earliest_build_time
            {
                data.assignEarliestBuildTimeRef(ref);
            }
            break;
            default:
            {
                super.assignRefField(data, id, ref);
            }
            break;
        }
    }
    /**
     * Handles two ids; a boolean id not matched here falls to the superclass.
     */
    protected void applyBooleanField(final AvailablePackageData data, int id, boolean value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x388B: //is_deprecated
                {
                    data.isDeprecated = value;
                }
                break;
            case 0x38CD: //has_installation_error
                {
                    data.hasInstallationError = value;
                }
                break;
            default:
                {
                    super.applyBooleanField(data, id, value);
                }
                break;
        }
    }
    /**
     * For example, readBooleanField(data, 0x38CD) returns getHasInstallationError(); 0x388B
     * returns getIsDeprecated().
     */
    public boolean readBooleanField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x388B: //is_deprecated
                return data.getIsDeprecated();
            case 0x38CD: //has_installation_error
                return data.getHasInstallationError();
            default:
                return super.readBooleanField(data, id);
        }
    }
    /**
     * The setter path for both boolean fields, as opposed to the raw writes in applyBooleanField.
     */
    public void setBooleanProperty(final AvailablePackageData data, int id, boolean value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x388B: //is_deprecated
                data.setIsDeprecated(value);
                break;
            case 0x38CD: //has_installation_error
                data.setHasInstallationError(value);
                break;
            default:
                super.setBooleanProperty(data, id, value);
                break;
        }
    }
    /**
     * The boolean reference family; each of the two ids is passed to its own apply...Ref member of
     * the record.
     */
    public void applyRefProperty(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x388B: //is_deprecated
            {
                data.applyIsDeprecatedRef(ref);
            }
            break;
            case 0x38CD: //has_installation_error
            {
                data.applyHasInstallationErrorRef(ref);
            }
            break;
            default:
            {
                super.applyRefProperty(data, id, ref);
            }
            break;
        }
    }
    /**
     * Counterpart of applyRefProperty that calls the assign...Ref members for the same two ids.
     */
    public void assignRefProperty(final AvailablePackageData data, int id, final ParameterValue value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x388B: //is_deprecated
            {
                data.assignIsDeprecatedRef(value);
            }
            break;
            case 0x38CD: //has_installation_error
            {
                data.assignHasInstallationErrorRef(value);
            }
            break;
            default:
            {
                super.assignRefProperty(data, id, value);
            }
            break;
        }
    }
    /**
     * Stores the string as given; no check is made here, so a null value is assigned as is.
     */
    protected void applyStringField(final AvailablePackageData data, int id, final String value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x38CE: //installation_error_message
                {
                    data.installationErrorMessage = value;
                }
                break;
            default:
                {
                    super.applyStringField(data, id, value);
                }
                break;
        }
    }
    /**
     * Returns the message through its getter; other string ids go to the superclass.
     */
    public String readStringField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x38CE: //installation_error_message
                return data.getInstallationErrorMessage();
            default:
                return super.readStringField(data, id);
        }
    }
    /**
     * The setter path for installation_error_message.
     */
    public void setStringProperty(final AvailablePackageData data, int id, final String value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x38CE: //installation_error_message
                data.setInstallationErrorMessage(value);
                break;
            default:
                super.setStringProperty(data, id, value);
                break;
        }
    }
    /**
     * For installation_error_message the apply path calls storeInstallationErrorMessageRef, while
     * assignRefStringField calls the assign variant.
     */
    public void applyRefStringField(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x38CE: //installation_error_message
            {
                data.storeInstallationErrorMessageRef(ref);
            }
            break;
            default:
            {
                super.applyRefStringField(data, id, ref);
            }
            break;
        }
    }
    public void assignRefStringField(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x38CE: //installation_error_message
            {
                data.assignInstallationErrorMessageRef(ref);
            }
            break;
            default:
            {
                super.assignRefStringField(data, id, ref);
            }
            break;
        }
    }
    /**
     * Each owned id casts the NamedBinding to the record's field type; a value of another class
     * throws ClassCastException before the field changes.
     */
    protected void applyObjectField(final AvailablePackageData data, int id, final NamedBinding value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218C: //package_state
                {
                    // package_state is held as InstallState, so values drawn from PackageStateType
                    // must be InstallState objects for this cast to pass.
                    data.packageState = (InstallState)value;
                }
                break;
            case 0x218D: //package_activity_state
                {
                    // package_activity_state is held as PackageTaskState. The descriptor's enum type
                    // is PackageActivityStateType, so values from that enum must be PackageTaskState
                    // instances, or the cast fails.
                    data.packageActivityState = (PackageTaskState)value;
                }
                break;
            default:
                {
                    super.applyObjectField(data, id, value);
                }
                break;
        }
    }
    /**
     * The default branch casts the superclass result to NamedBinding so that every branch returns
     * the same type.
     */
    public NamedBinding readObjectField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218C: //package_state
                return data.getPackageState();
            case 0x218D: //package_activity_state
                return data.getPackageActivityState();
            default:
                return (NamedBinding) super.readObjectField(data, id);
        }
    }
    /**
     * Same casts as applyObjectField, but the values go through the record's setters.
     */
    public void setObjectProperty(final AvailablePackageData data, int id, final NamedBinding value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218C: //package_state
                data.setPackageState((InstallState)value);
                break;
            case 0x218D: //package_activity_state
                data.setPackageActivityState((PackageTaskState)value);
                break;
            default:
                super.setObjectProperty(data, id, value);
                break;
        }
    }
    /**
     * Same casts again, routed to the record's store methods.
     */
    public void storeObjectField(final AvailablePackageData data, int id, final NamedBinding value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218C: //package_state
                data.storePackageState((InstallState)value);
                break;
            case 0x218D: //package_activity_state
                data.storePackageActivityState((PackageTaskState)value);
                break;
            default:
                super.storeObjectField(data, id, value);
                break;
        }
    }
    /**
     * Reference variant for the two enum fields; no cast is needed because the record takes the
     * ParameterValue as is.
     */
    public void applyRefObjectField(final AvailablePackageData data, int id, final ParameterValue ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218C: //package_state
            {
                data.applyPackageStateRef(ref);
            }
            break;
            case 0x218D: //package_activity_state
            {
                data.applyPackageActivityStateRef(ref);
            }
            break;
            default:
            {
                super.applyRefObjectField(data, id, ref);
            }
            break;
        }
    }
    /**
     * Counterpart of applyRefObjectField using the record's assign...Ref members.
     */
    public void assignRefObjectField(final AvailablePackageData data, int id, final ParameterValue value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218C: //package_state
            {
                data.assignPackageStateRef(value);
            }
            break;
            case 0x218D: //package_activity_state
            {
                data.assignPackageActivityStateRef(value);
            }
            break;
            default:
            {
                super.assignRefObjectField(data, id, value);
            }
            break;
        }
    }
    /**
     * deprecated_by holds a single AvailablePackageData; any other ModelObject fails the cast.
     */
    protected void applyResField(final AvailablePackageData data, int id, final ModelObject value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x3891: //deprecated_by
                {
                    data.deprecatedBy = (AvailablePackageData)value;
                }
                break;
            default:
                {
                    super.applyResField(data, id, value);
                }
                break;
        }
    }
    /**
     * Returns the record that deprecates this one, read through getDeprecatedBy.
     */
    public ModelObject readResField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x3891: //deprecated_by
                return data.getDeprecatedBy();
            default:
                return super.readResField(data, id);
        }
    }
    /**
     * The setter path for deprecated_by, with the same cast as applyResField.
     */
    public void setResProperty(final AvailablePackageData data, int id, final ModelObject value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x3891: //deprecated_by
                data.setDeprecatedBy((AvailablePackageData)value);
                break;
            default:
                super.setResProperty(data, id, value);
                break;
        }
    }
    /**
     * The apply path for a deprecated_by reference reaches storeDeprecatedByRef on the record.
     */
    protected void applyRefResField(final AvailablePackageData data, int id, final ParameterValue value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x3891: //deprecated_by
                data.storeDeprecatedByRef(value);
                break;
            default:
                super.applyRefResField(data, id, value);
                break;
        }
    }
    /**
     * Counterpart of applyRefResField that reaches assignDeprecatedByRef.
     */
    protected void assignRefResField(final AvailablePackageData data, int id, final ParameterValue value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x3891: //deprecated_by
                data.assignDeprecatedByRef(value);
                break;
            default:
                super.assignRefResField(data, id, value);
                break;
        }
    }
    /**
     * Stores the list reference itself, not its elements, so the record holds the caller's list
     * object and later changes to that list are seen through the record.
     */
    protected void applyListField(final AvailablePackageData data, int id, final List list)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218F: //required_packages
                {
                    data.requiredPackages = list;
                }
                break;
            case 0x3911: //packages_deprecated_by_this_package
                {
                    data.packagesDeprecatedByThisPackage = list;
                }
                break;
            default:
                {
                    super.applyListField(data, id, list);
                }
                break;
        }
    }
    /**
     * Both list ids return through the record's getters; any other id returns the superclass list.
     */
    public List readListField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218F: //required_packages
                return data.getRequiredPackages();
            case 0x3911: //packages_deprecated_by_this_package
                return data.getPackagesDeprecatedByThisPackage();
            default:
                return super.readListField(data, id);
        }
    }
    /**
     * For list ids the int value is the element count: with three required packages,
     * readIntField(data, 0x218F) returns 3.
     */
    public int readIntField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218F: //required_packages
                return data.getRequiredPackagesCount();
            case 0x3911: //packages_deprecated_by_this_package
                return data.getPackagesDeprecatedByThisPackageCount();
            default:
                return super.readIntField(data, id);
        }
    }
    /**
     * The index is asserted non-negative; the upper bound is left to the record's ...At methods.
     */
    public ModelObject getResAt(final AvailablePackageData data, int id, int index)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(index >= 0);
        switch(id)
        {
            case 0x218F: //required_packages
                return data.getRequiredPackageAt(index);
            case 0x3911: //packages_deprecated_by_this_package
                return data.getPackageDeprecatedByThisPackageAt(index);
            default:
                return super.getResAt((Res)data, id, index);
        }
    }
    /**
     * The object is cast first to AvailablePackageData and then to PackageHandle, so it must be
     * both, or a ClassCastException is thrown.
     */
    public int indexOfRes(final AvailablePackageData data, int id, final ModelObject object)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(object != null);
        switch(id)
        {
            case 0x218F: //required_packages
                return data.indexOfRequiredPackage((PackageHandle)(AvailablePackageData)object);
            case 0x3911: //packages_deprecated_by_this_package
                return data.indexOfPackageDeprecatedByThisPackage((PackageHandle)(AvailablePackageData)object);
            default:
                return super.indexOfRes(data, id, object);
        }
    }
    /**
     * Object and index are asserted non-null and non-negative before the insert is dispatched to
     * the matching list.
     */
    protected void insertResAt(final AvailablePackageData data, int id, final ModelObject object, int index)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(object != null);
        assert Assertions.check(index >= 0);
        switch(id)
        {
            case 0x218F: //required_packages
                data.insertRequiredPackageAt((AvailablePackageData)object, index);
                break;
            case 0x3911: //packages_deprecated_by_this_package
                data.insertPackageDeprecatedByThisPackageAt((AvailablePackageData)object, index);
                break;
            default:
                super.insertResAt(data, id, object, index);
                break;
        }
    }
    /**
     * For the two list ids only the ordinal reaches the record and preserveOrdinal is not passed
     * on; other ids forward both to the superclass.
     */
    protected void insertResAtOrdered(final AvailablePackageData data, int id, final ModelObject object, int ordinal, boolean preserveOrdinal)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(object != null);
        assert Assertions.check(ordinal >= 0);
        switch(id)
        {
            case 0x218F: //required_packages
                data.insertRequiredPackageOrdered((AvailablePackageData)object, ordinal);
                break;
            case 0x3911: //packages_deprecated_by_this_package
                data.insertPackageDeprecatedByThisPackageOrdered((AvailablePackageData)object, ordinal);
                break;
            default:
                super.insertResAtOrdered(data, id, object, ordinal, preserveOrdinal);
                break;
        }
    }
    /**
     * The default branch casts data to Res so the call resolves to the superclass's Res overload.
     */
    protected void clearListField(final AvailablePackageData data, int id)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        switch(id)
        {
            case 0x218F: //required_packages
                data.clearRequiredPackages();
                break;
            case 0x3911: //packages_deprecated_by_this_package
                data.clearPackagesDeprecatedByThisPackage();
                break;
            default:
                // The upcast picks the Res signature in ItemDescriptor; without it the compiler
                // would look for a typed overload there.
                super.clearListField((Res)data, id);
                break;
        }
    }
    /**
     * Adds by ActionRef rather than by ModelObject; the value is asserted non-null.
     */
    protected void addItem(final AvailablePackageData data, int id, final ActionRef value)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(value != null);
        switch(id)
        {
            case 0x218F: //required_packages
                data.addRequiredPackage(value);
                break;
            case 0x3911: //packages_deprecated_by_this_package
                data.addPackageDeprecatedByThisPackage(value);
                break;
            default:
                super.addItem(data, id, value);
                break;
        }
    }
    /**
     * Removes by ActionRef from whichever of the two lists the id names; the reference is asserted
     * non-null.
     */
    protected void removeItem(final AvailablePackageData data, int id, final ActionRef ref)
    {
        assert Assertions.check(data != null);
        assert Assertions.check(id != 0);
        assert Assertions.check(ref != null);
        switch(id)
        {
            case 0x218F: //required_packages
                data.removeRequiredPackage(ref);
                break;
            case 0x3911: //packages_deprecated_by_this_package
                data.removePackageDeprecatedByThisPackage(ref);
                break;
            default:
                super.removeItem(data, id, ref);
                break;
        }
    }
    // Overrides taking the generic resource type forward to the typed variants above.
    @Override
    protected void removeItem(final Res res, int id, final ActionRef ref)
    {
        // A Res that is not an AvailablePackageData throws ClassCastException; the cast makes the
        // call resolve to the typed overload instead of recursing into this one.
        removeItem((AvailablePackageData)res, id, ref);
    }
    @Override
    protected void addItem(final Res res, int id, final ActionRef value)
    {
        // Like every forwarder below, it adds no logic of its own, so behavior is set entirely by
        // the typed overload.
        addItem((AvailablePackageData)res, id, value);
    }
    @Override
    protected void clearListField(final Res res, int id)
    {
        // Reaches the typed clear, whose default branch casts back to Res for the superclass.
        clearListField((AvailablePackageData)res, id);
    }
    @Override
    protected void insertResAtOrdered(final Res res, int id, final ModelObject object, int ordinal, boolean preserveOrdinal)
    {
        // Forwards preserveOrdinal, though the typed version drops it for the two list ids.
        insertResAtOrdered((AvailablePackageData)res, id, object, ordinal, preserveOrdinal);
    }
    @Override
    protected void insertResAt(final Res res, int id, final ModelObject object, int index)
    {
        insertResAt((AvailablePackageData)res, id, object, index);
    }
    @Override
    public int indexOfRes(final Res res, int id, final ModelObject object)
    {
        // Returns -1 or any other result exactly as the record's indexOf... method gives it.
        return indexOfRes((AvailablePackageData)res, id, object);
    }
    @Override
    public ModelObject getResAt(final Res res, int id, int index)
    {
        return getResAt((AvailablePackageData)res, id, index);
    }
    @Override
    public int readIntField(final Res res, int id)
    {
        // Through this path, a generic caller asking for an int on a list id gets the list's
        // element count.
        return readIntField((AvailablePackageData)res, id);
    }
    @Override
    public List readListField(final Res res, int id)
    {
        // Returns the typed overload's list unchanged.
        return readListField((AvailablePackageData)res, id);
    }
    @Override
    protected void applyListField(final Res res, int id, final List list)
    {
        // The list object is stored by reference, as in the typed overload.
        applyListField((AvailablePackageData)res, id, list);
    }
    @Override
    protected void assignRefResField(final Res res, int id, final ParameterValue value)
    {
        assignRefResField((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyRefResField(final Res res, int id, final ParameterValue value)
    {
        applyRefResField((AvailablePackageData)res, id, value);
    }
    @Override
    public void setResProperty(final Res res, int id, final ModelObject value)
    {
        setResProperty((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyResField(final Res res, int id, final ModelObject value)
    {
        // The typed overload requires a ModelObject that is an AvailablePackageData for
        // deprecated_by.
        applyResField((AvailablePackageData)res, id, value);
    }
    @Override
    public ModelObject readResField(final Res res, int id)
    {
        // Returns the typed overload's result without change.
        return readResField((AvailablePackageData)res, id);
    }
    @Override
    public void assignRefObjectField(final Res res, int id, final ParameterValue value)
    {
        assignRefObjectField((AvailablePackageData)res, id, value);
    }
    @Override
    public void applyRefObjectField(final Res res, int id, final ParameterValue ref)
    {
        applyRefObjectField((AvailablePackageData)res, id, ref);
    }
    @Override
    public void storeObjectField(final Res res, int id, final NamedBinding value)
    {
        // The typed overload performs the enum casts, so a wrong NamedBinding fails there.
        storeObjectField((AvailablePackageData)res, id, value);
    }
    @Override
    public void setObjectProperty(final Res res, int id, final NamedBinding value)
    {
        setObjectProperty((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyObjectField(final Res res, int id, final NamedBinding value)
    {
        // Same cast chain: Res to AvailablePackageData here, NamedBinding to the enum class there.
        applyObjectField((AvailablePackageData)res, id, value);
    }
    @Override
    public NamedBinding readObjectField(final Res res, int id)
    {
        // The typed overload returns the record's enum value, or the superclass value for other
        // ids.
        return readObjectField((AvailablePackageData)res, id);
    }
    @Override
    public void assignRefStringField(final Res res, int id, final ParameterValue ref)
    {
        assignRefStringField((AvailablePackageData)res, id, ref);
    }
    @Override
    public void applyRefStringField(final Res res, int id, final ParameterValue ref)
    {
        // Reaches storeInstallationErrorMessageRef for 0x38CE.
        applyRefStringField((AvailablePackageData)res, id, ref);
    }
    @Override
    public void setStringProperty(final Res res, int id, final String value)
    {
        setStringProperty((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyStringField(final Res res, int id, final String value)
    {
        // A null string passes straight through to the record field.
        applyStringField((AvailablePackageData)res, id, value);
    }
    @Override
    public String readStringField(final Res res, int id)
    {
        // Returns the typed overload's string unchanged.
        return readStringField((AvailablePackageData)res, id);
    }
    @Override
    public void setRefProperty(final Res res, int id, final ParameterValue value)
    {
        setRefProperty((AvailablePackageData)res, id, value);
    }
    @Override
    public void applyRefField(final Res res, int id, final ParameterValue ref)
    {
        // Only progress is handled in the typed overload; other ids reach the superclass.
        applyRefField((AvailablePackageData)res, id, ref);
    }
    @Override
    public void storeFloatProperty(final Res res, int id, float value)
    {
        // Reaches storeProgress for 0x218E.
        storeFloatProperty((AvailablePackageData)res, id, value);
    }
    @Override
    public void setFloatProperty(final Res res, int id, float value)
    {
        setFloatProperty((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyFloatField(final Res res, int id, float value)
    {
        // Writes the raw progress field for 0x218E.
        applyFloatField((AvailablePackageData)res, id, value);
    }
    @Override
    public float readFloatField(final Res res, int id)
    {
        // Returns the typed overload's float unchanged.
        return readFloatField((AvailablePackageData)res, id);
    }
    @Override
    public void assignRefField(final Res res, int id, final ParameterValue ref)
    {
        assignRefField((AvailablePackageData)res, id, ref);
    }
    @Override
    public void storeRefField(final Res res, int id, final ParameterValue ref)
    {
        // Reaches storeEarliestBuildTimeRef for 0x385A.
        storeRefField((AvailablePackageData)res, id, ref);
    }
    @Override
    public void setLongProperty(final Res res, int id, long value)
    {
        setLongProperty((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyLongField(final Res res, int id, long value)
    {
        // Writes the raw earliest_build_time field for 0x385A.
        applyLongField((AvailablePackageData)res, id, value);
    }
    @Override
    public long readLongField(final Res res, int id)
    {
        // Returns the typed overload's long unchanged.
        return readLongField((AvailablePackageData)res, id);
    }
    @Override
    public void assignRefProperty(final Res res, int id, final ParameterValue value)
    {
        assignRefProperty((AvailablePackageData)res, id, value);
    }
    @Override
    public void applyRefProperty(final Res res, int id, final ParameterValue ref)
    {
        // Handles both boolean reference ids through the typed overload.
        applyRefProperty((AvailablePackageData)res, id, ref);
    }
    @Override
    public void setBooleanProperty(final Res res, int id, boolean value)
    {
        setBooleanProperty((AvailablePackageData)res, id, value);
    }
    @Override
    protected void applyBooleanField(final Res res, int id, boolean value)
    {
        // Writes one of the two raw boolean fields, or defers to the superclass.
        applyBooleanField((AvailablePackageData)res, id, value);
    }
    @Override
    public boolean readBooleanField(final Res res, int id)
    {
        // Returns the typed overload's boolean unchanged; a non-AvailablePackageData Res throws
        // ClassCastException here before any field is read.
        return readBooleanField((AvailablePackageData)res, id);
    }
}
