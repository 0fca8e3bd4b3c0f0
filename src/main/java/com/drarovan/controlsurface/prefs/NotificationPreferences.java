/*
 * Describes the shared notification preferences, with two settings stored in a
 * NotificationSettings resource: a string latest skipped version under key 9928 and a boolean
 * pre-release flag under key 11690. collectProperties registers both lazily built descriptors,
 * string first, then marks the item not_engine. Typed accessors switch on the key, act on the
 * resource for a matching key and hand any other key to the superclass; the Res overloads cast and
 * forward. getPreferenceResource returns NotificationSettings.getInstance(), while createResource
 * builds a new instance.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.CodeGenChecks;
import java.util.List;

import com.drarovan.ramona.core.Res;

import unnamed.BooleanParameter2;
import unnamed.ItemDescriptor;
import unnamed.ParameterValue;
import unnamed.StringSetting;

public class NotificationPreferences extends ItemDescriptor
{
    /**
     * Sole instance; both setting descriptors are created with it as their owner.
     */
    public static final NotificationPreferences INSTANCE = new NotificationPreferences();

    private NotificationPreferences()
    {
        super("notification_preferences", 3359);
    }

    @Override
    public void initialize()
    {
        // Collects this descriptor's properties into its member list.
        super.initialize();
    }

    @Override
    protected void collectProperties(List list)
    {
        super.collectProperties(list);
        // The order of these calls fixes the order of the two descriptors in the list: latest
        // skipped version, then wants pre-releases.
        addDescriptor(getLatestSkippedVersionSetting(), list);
        addDescriptor(getWantsPreReleasesSetting(), list);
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
        return NotificationSettings.class;
    }

    @Override
    protected NotificationSettings createResource()
    {
        return new NotificationSettings();
    }

    /**
     * Marks the descriptor as shared; it is paired with getPreferenceResource, which returns
     * NotificationSettings.getInstance() rather than a resource from createResource.
     */
    @Override
    public boolean isShared()
    {
        return true;
    }

    /**
     * The covariant return type lets callers get NotificationSettings without a cast.
     */
    @Override
    public NotificationSettings getPreferenceResource()
    {
        return NotificationSettings.getInstance();
    }

    @Override
    public boolean isTransient()
    {
        return false;
    }

    /**
     * Static and lazily filled, so every caller gets the same descriptor after the first call to
     * the getter.
     */
    private static StringSetting latestSkippedVersionSetting = null;

    public StringSetting getLatestSkippedVersionSetting()
    {
        if (latestSkippedVersionSetting == null)
        {
            // Key 9928 here must equal the case label used by the string and listener accessors
            // below; the default passed is an empty string rather than null.
            latestSkippedVersionSetting = new StringSetting("latest_skipped_version", 9928, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert(CodeGenChecks.isRamonaCodeGenEnabled(latestSkippedVersionSetting != null));
        return latestSkippedVersionSetting;
    }

    private static BooleanParameter2 wantsPreReleasesSetting = null;

    public BooleanParameter2 getWantsPreReleasesSetting()
    {
        if (wantsPreReleasesSetting == null)
        {
            // Key 11690 must equal the case label in the boolean, object-value and
            // descriptor-value accessors; the default passed is false.
            wantsPreReleasesSetting = new BooleanParameter2("wants_pre_releases", 11690, INSTANCE, false, 394);
        }
        assert(CodeGenChecks.isRamonaCodeGenEnabled(wantsPreReleasesSetting != null));
        return wantsPreReleasesSetting;
    }

    /**
     * Stores straight into the field for key 9928, skipping setLatestSkippedVersion.
     * writeStringProperty goes through that setter and setStringValue goes through
     * updateLatestSkippedVersion, so the three reach the resource by different routes.
     */
    protected void assignStringProperty(NotificationSettings resource, int language, String value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9928:
            resource.latestSkippedVersion = value;
            break;
        default:
            super.assignStringProperty(resource, language, value);
        }
    }

    /**
     * Reads through getLatestSkippedVersion for key 9928; a key such as 11690 is not a string key
     * here and is answered by the superclass.
     */
    public String readStringProperty(NotificationSettings resource, int language)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9928:
            return resource.getLatestSkippedVersion();
        default:
            return super.readStringProperty(resource, language);
        }
    }

    public void writeStringProperty(NotificationSettings resource, int language, String value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9928:
            resource.setLatestSkippedVersion(value);
            break;
        default:
            super.writeStringProperty(resource, language, value);
        }
    }

    public void setStringValue(NotificationSettings resource, int language, String value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9928:
            resource.updateLatestSkippedVersion(value);
            break;
        default:
            super.setStringValue(resource, language, value);
        }
    }

    /**
     * Listener registration is keyed on the string setting 9928: assigning adds the value as a
     * listener and writeObjectProperty with the same key removes it. The boolean key 11690 is not
     * handled here and goes to the superclass.
     */
    public void assignObjectProperty(NotificationSettings resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9928:
            resource.addListener(value);
            break;
        default:
            super.assignObjectProperty(resource, language, value);
        }
    }

    public void writeObjectProperty(NotificationSettings resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 9928:
            resource.removeListener(value);
            break;
        default:
            super.writeObjectProperty(resource, language, value);
        }
    }

    /**
     * Same three routes as the string accessors: the direct field here, setWantsPreReleases in
     * writeBooleanProperty, and updateWantsPreReleases in setBooleanValue, each only for key
     * 11690.
     */
    protected void assignBooleanProperty(NotificationSettings resource, int language, boolean value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 11690:
            resource.wantsPreReleases = value;
            break;
        default:
            super.assignBooleanProperty(resource, language, value);
        }
    }

    public boolean readBooleanProperty(NotificationSettings resource, int language)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 11690:
            return resource.isWantsPreReleases();
        default:
            return super.readBooleanProperty(resource, language);
        }
    }

    public void writeBooleanProperty(NotificationSettings resource, int language, boolean value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 11690:
            resource.setWantsPreReleases(value);
            break;
        default:
            super.writeBooleanProperty(resource, language, value);
        }
    }

    public void setBooleanValue(NotificationSettings resource, int language, boolean value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 11690:
            resource.updateWantsPreReleases(value);
            break;
        default:
            super.setBooleanValue(resource, language, value);
        }
    }

    /**
     * Unlike the listener methods, the generic object value is handled for the boolean key 11690,
     * so a call with 9928 falls through to the superclass.
     */
    public void setObjectValue(NotificationSettings resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 11690:
            resource.setValue(value);
            break;
        default:
            super.setObjectValue(resource, language, value);
        }
    }

    /**
     * Also keyed on 11690; it passes the value to the resource's own setDescriptorValue.
     */
    public void setDescriptorValue(NotificationSettings resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 11690:
            resource.setDescriptorValue(value);
            break;
        default:
            super.setDescriptorValue(resource, language, value);
        }
    }

    /**
     * Each Res overload from here on casts to NotificationSettings, which throws
     * ClassCastException for any other resource type, and forwards to the typed method above.
     */
    @Override
    public void writeObjectProperty(Res res, int language, ParameterValue value)
    {
        writeObjectProperty((NotificationSettings) res, language, value);
    }

    @Override
    public void assignObjectProperty(Res res, int language, ParameterValue value)
    {
        assignObjectProperty((NotificationSettings) res, language, value);
    }

    @Override
    public void setStringValue(Res res, int language, String value)
    {
        setStringValue((NotificationSettings) res, language, value);
    }

    @Override
    public void writeStringProperty(Res res, int language, String value)
    {
        writeStringProperty((NotificationSettings) res, language, value);
    }

    @Override
    protected void assignStringProperty(Res res, int language, String value)
    {
        assignStringProperty((NotificationSettings) res, language, value);
    }

    @Override
    public String readStringProperty(Res res, int language)
    {
        return readStringProperty((NotificationSettings) res, language);
    }

    @Override
    public void setDescriptorValue(Res res, int language, ParameterValue value)
    {
        setDescriptorValue((NotificationSettings) res, language, value);
    }

    @Override
    public void setObjectValue(Res res, int language, ParameterValue value)
    {
        setObjectValue((NotificationSettings) res, language, value);
    }

    @Override
    public void setBooleanValue(Res res, int language, boolean value)
    {
        setBooleanValue((NotificationSettings) res, language, value);
    }

    @Override
    public void writeBooleanProperty(Res res, int language, boolean value)
    {
        writeBooleanProperty((NotificationSettings) res, language, value);
    }

    /**
     * Protected like assignStringProperty, so the direct field assignment can be reached only from
     * subclasses or this package.
     */
    @Override
    protected void assignBooleanProperty(Res res, int language, boolean value)
    {
        assignBooleanProperty((NotificationSettings) res, language, value);
    }

    @Override
    public boolean readBooleanProperty(Res res, int language)
    {
        return readBooleanProperty((NotificationSettings) res, language);
    }
}
