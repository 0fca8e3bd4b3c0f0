/*
 * Describes the file type info item kind, whose three string parameters (name, description and
 * extension) are stored as fields of FileMetadata. collectParameters registers the inherited
 * parameters first and then the three StringSettings. Each setting is built lazily by its getter
 * under an integer ID, and the same IDs choose the field in setFileTypeInfoString and
 * getFileTypeInfoString. The framework reaches those switches through the assignString and
 * getString overrides, which cast the Res to FileMetadata; any other ID falls through to the
 * superclass. initialize needs a schema with core descriptors, since it takes the super descriptor
 * from there.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.Assertions;
import unnamed.DescriptorSchema;
import unnamed.ItemDescriptor;
import unnamed.StringSetting;

/**
 * Describes the string parameters (name, description, extension) of a preset discovery file type info.
 */
public class PresetDiscoveryFileTypeInfoDescriptor extends ItemDescriptor {
    /**
     * The single shared descriptor, kept unique by the private constructor and passed as owner to
     * each StringSetting.
     */
    public static final PresetDiscoveryFileTypeInfoDescriptor INSTANCE =
            new PresetDiscoveryFileTypeInfoDescriptor();

    /**
     * Stays null until the matching getter first runs, and is reused after that. Static
     * initializers run in textual order, so these null assignments take effect after INSTANCE has
     * been constructed.
     */
    private static StringSetting nameDescriptor = null;
    private static StringSetting descriptionDescriptor = null;
    private static StringSetting extensionDescriptor = null;

    private PresetDiscoveryFileTypeInfoDescriptor() {
        super("preset_discovery_file_type_info", 4961);
    }

    /** The schema the file type info kinds are set up in, under the name their set-up reaches it by. */
    public DescriptorSchema getModel() {
        return getSchema();
    }

    @Override
    public void initialize() {
        // Chains this kind under the schema's core item descriptor, so getModel must already
        // return a schema with core descriptors when this runs.
        setSuperDescriptor(getModel().getCoreDescriptors().getItemDescriptor());
    }

    @Override
    protected void collectParameters(List list) {
        // Inherited parameters go in first, so the list order is base parameters, then name,
        // description and extension.
        super.collectParameters(list);
        addParameter(getNameDescriptor(), list);
        addParameter(getDescriptionDescriptor(), list);
        addParameter(getExtensionDescriptor(), list);
    }

    @Override
    public void postInitialize() {
        super.postInitialize();
    }

    @Override
    public Class getObjectClass() {
        return FileMetadata.class;
    }

    protected FileMetadata createFileTypeInfo() {
        return new FileMetadata();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    /**
     * All three getters follow this pattern: create the setting on first call with its own ID
     * (14339, 14340 or 14341) and a length range of 0 to Integer.MAX_VALUE, then return the cached
     * setting.
     */
    public StringSetting getNameDescriptor() {
        if (nameDescriptor == null)
            nameDescriptor =
                    new StringSetting("name", 14339, INSTANCE, null, null, 0,
                            Integer.MAX_VALUE, 264);
        assert Assertions.check(nameDescriptor != null);
        return nameDescriptor;
    }

    public StringSetting getDescriptionDescriptor() {
        if (descriptionDescriptor == null)
            descriptionDescriptor =
                    new StringSetting("description", 14340, INSTANCE, null, null, 0,
                            Integer.MAX_VALUE, 264);
        assert Assertions.check(descriptionDescriptor != null);
        return descriptionDescriptor;
    }

    public StringSetting getExtensionDescriptor() {
        if (extensionDescriptor == null)
            extensionDescriptor =
                    new StringSetting("extension", 14341, INSTANCE, null, null, 0,
                            Integer.MAX_VALUE, 264);
        assert Assertions.check(extensionDescriptor != null);
        return extensionDescriptor;
    }

    protected void setFileTypeInfoString(FileMetadata fileTypeInfo_, int stringParameterID, String value) {
        assert Assertions.check(fileTypeInfo_ != null);
        assert Assertions.check(stringParameterID != 0);
        // Example: ID 14340 stores value in description. An ID outside the three, such as one
        // owned by the base kind, goes to super.assignString. A null value is stored as given.
        switch (stringParameterID) {
            case 14339:
                fileTypeInfo_.name = value;
                break;
            case 14340:
                fileTypeInfo_.description = value;
                break;
            case 14341:
                fileTypeInfo_.extension = value;
                break;
            default:
                super.assignString(fileTypeInfo_, stringParameterID, value);
                break;
        }
    }

    public String getFileTypeInfoString(FileMetadata fileTypeInfo_, int stringParameterID) {
        assert Assertions.check(fileTypeInfo_ != null);
        assert Assertions.check(stringParameterID != 0);
        switch (stringParameterID) {
            case 14339:
                return fileTypeInfo_.getName();
            case 14340:
                return fileTypeInfo_.getDescription();
            case 14341:
                return fileTypeInfo_.getExtension();
            default:
                return super.getString(fileTypeInfo_, stringParameterID);
        }
    }

    @Override
    protected void assignString(Res res, int stringParameterID, String value) {
        // A Res that is not a FileMetadata makes this cast throw ClassCastException before any ID
        // is examined.
        setFileTypeInfoString((FileMetadata) res, stringParameterID, value);
    }

    @Override
    public String getString(Res res, int stringParameterID) {
        return getFileTypeInfoString((FileMetadata) res, stringParameterID);
    }

    @Override
    protected ModelObject createObject() {
        // Creation goes through createFileTypeInfo, so a subclass can override that method to
        // supply a different FileMetadata.
        return createFileTypeInfo();
    }
}
