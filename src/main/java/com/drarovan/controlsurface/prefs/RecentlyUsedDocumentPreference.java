/*
 * Describes a persistent item for one recently used document, holding a single string document
 * path in a RecentDocumentResource under key 3478. collectProperties registers the lazily built
 * path descriptor and marks the item not_engine. The string and object accessors switch on 3478
 * and hand other keys to the superclass. The Res overloads cast and forward to the typed versions.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.CodeGenChecks;
import java.util.List;

import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ParameterValue;
import unnamed.StringSetting;

public class RecentlyUsedDocumentPreference extends ItemDescriptor
{
    /**
     * Sole instance, passed as the owner when the path descriptor is built.
     */
    public static final RecentlyUsedDocumentPreference INSTANCE = new RecentlyUsedDocumentPreference();

    private RecentlyUsedDocumentPreference()
    {
        super("recently_used_document", 732);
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
        // The path descriptor is created here on first use if getDocumentPath has not run yet.
        addDescriptor(getDocumentPath(), list);
        addProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    /**
     * Names the resource type this descriptor works with; createResource below builds a new object
     * of the same class.
     */
    @Override
    public Class getResourceClass()
    {
        return RecentDocumentResource.class;
    }

    @Override
    protected RecentDocumentResource createResource()
    {
        return new RecentDocumentResource();
    }

    @Override
    public boolean isTransient()
    {
        return false;
    }

    /**
     * Static, so one descriptor serves every caller; it stays null until getDocumentPath first
     * runs.
     */
    private static StringSetting documentPath = null;

    public StringSetting getDocumentPath()
    {
        if (documentPath == null)
        {
            // Key 3478 must equal the case labels below; the default passed is null, not an empty
            // string as in the notification setting.
            documentPath = new StringSetting("document_path", 3478, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        assert(CodeGenChecks.isRamonaCodeGenEnabled(documentPath != null));
        return documentPath;
    }

    /**
     * Sets the field directly for key 3478, whereas writeStringProperty calls writeDocumentPath
     * and setStringValue calls setDocumentPath.
     */
    protected void assignStringProperty(RecentDocumentResource resource, int language, String value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 3478:
            resource.documentPath = value;
            break;
        default:
            super.assignStringProperty(resource, language, value);
        }
    }

    /**
     * Reads via getDocumentPath; any other key, for instance 9928, is answered by the superclass.
     */
    public String readStringProperty(RecentDocumentResource resource, int language)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 3478:
            return resource.getDocumentPath();
        default:
            return super.readStringProperty(resource, language);
        }
    }

    public void writeStringProperty(RecentDocumentResource resource, int language, String value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 3478:
            resource.writeDocumentPath(value);
            break;
        default:
            super.writeStringProperty(resource, language, value);
        }
    }

    public void setStringValue(RecentDocumentResource resource, int language, String value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 3478:
            resource.setDocumentPath(value);
            break;
        default:
            super.setStringValue(resource, language, value);
        }
    }

    /**
     * For key 3478 the value is added to the resource as a listener; writeObjectProperty with the
     * same key removes it.
     */
    public void assignObjectProperty(RecentDocumentResource resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 3478:
            resource.addListener(value);
            break;
        default:
            super.assignObjectProperty(resource, language, value);
        }
    }

    public void writeObjectProperty(RecentDocumentResource resource, int language, ParameterValue value)
    {
        assert(CodeGenChecks.isRamonaCodeGenEnabled(resource != null));
        assert(CodeGenChecks.isRamonaCodeGenEnabled(language != 0));
        switch (language)
        {
        case 3478:
            resource.removeListener(value);
            break;
        default:
            super.writeObjectProperty(resource, language, value);
        }
    }

    /**
     * Each Res overload below casts to RecentDocumentResource, so passing any other resource type
     * throws ClassCastException.
     */
    @Override
    public void writeObjectProperty(Res res, int language, ParameterValue value)
    {
        writeObjectProperty((RecentDocumentResource) res, language, value);
    }

    @Override
    public void assignObjectProperty(Res res, int language, ParameterValue value)
    {
        assignObjectProperty((RecentDocumentResource) res, language, value);
    }

    @Override
    public void setStringValue(Res res, int language, String value)
    {
        setStringValue((RecentDocumentResource) res, language, value);
    }

    @Override
    public void writeStringProperty(Res res, int language, String value)
    {
        writeStringProperty((RecentDocumentResource) res, language, value);
    }

    @Override
    protected void assignStringProperty(Res res, int language, String value)
    {
        assignStringProperty((RecentDocumentResource) res, language, value);
    }

    @Override
    public String readStringProperty(Res res, int language)
    {
        return readStringProperty((RecentDocumentResource) res, language);
    }
}
