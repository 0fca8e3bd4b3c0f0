package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The schema the item descriptors are set up in. Its sections hold the kinds a descriptor starts
 * from, by role, and the member lists that the set-up steps which are not handed a list fill
 * (UiGridDevice.initSuperTypes, UiItemPreset.collectParameters, WorkflowModeSchema.applyMode).
 * One schema serves all kinds.
 */
public class DescriptorSchema {
    private static final DescriptorSchema INSTANCE = new DescriptorSchema();

    private final Section root = new Section();
    private final Section types = new Section();
    private final Section coreTypes = new Section();
    private final Section coreSchema = new Section();
    private final Section rootSchema = new Section();
    private final Section ui = new Section();
    private final Section registries = new Section();
    private final Section registry = new Section();
    private final Section hierarchy = new Section();
    private final Section settings = new Section();
    private final Section categories = new Section();
    private final Section changeTracker = new Section();
    private final Section parent = new Section();
    private final Section fixedSize = new Section();

    public static DescriptorSchema getInstance() {
        return INSTANCE;
    }

    /** The root section: the base kind, the members, fields and defaults every kind starts from. */
    public Section getRoot() {
        return root;
    }

    /** The root section under the name the kinds that take the base item type's children reach it by (JavaScriptSourceType). */
    public Section getBaseItemType() {
        return root;
    }

    /** The document kinds (the region kind). */
    public Section getTypes() {
        return types;
    }

    /** The core kinds (root, object and timeline kinds). */
    /** The types section, under the name the properties kind reaches it by (PropertiesDefinition). */
    public Section getTypeRegistry() {
        return types;
    }

    public Section getCoreTypes() {
        return coreTypes;
    }

    /** The core kinds under the name the file type info kind takes its item kind from (PresetDiscoveryFileTypeInfoDescriptor). */
    public Section getCoreDescriptors() {
        return coreTypes;
    }

    /** The root section under the name the sound pack info kind reads its default fields by (SoundPackInfoDescriptor). */
    public Section getDefaults() {
        return root;
    }

    /** The core schema (the resource kind). */
    public Section getCoreSchema() {
        return coreSchema;
    }

    /** The root schema (the mapping kind). */
    public Section getRootSchema() {
        return rootSchema;
    }

    /** The kinds the user-interface descriptors start from. */
    public Section ui() {
        return ui;
    }

    /** The registries the kinds' parameters are registered in. */
    public Section getRegistries() {
        return registries;
    }

    /** The registry of the kinds' property and field lists. */
    public Section getRegistry() {
        return registry;
    }

    /** The kind hierarchy (the parents list). */
    public Section getHierarchy() {
        return hierarchy;
    }

    /** The settings section (the defaults list). */
    public Section getSettings() {
        return settings;
    }

    /** The root section under the name the file reference kind reaches it by (FileReferenceSchema). */
    public Section getBaseSchema() {
        return root;
    }

    /** The settings section under the name the engine settings kinds reach it by (EngineConfigurationSettings). */
    public Section getContext() {
        return settings;
    }

    /** The settings section under the name the encoding settings kinds reach it by (AudioEncodingSettings). */
    public Section getSettingsGroup() {
        return settings;
    }

    /** The registry section under the name the snapshot kinds reach it by (BrowserSnapshotType). */
    public Section getSchema() {
        return registry;
    }

    /** The registry section under the name the workflow layer kinds reach it by (WorkflowLayer). */
    public Section getMetadata() {
        return registry;
    }

    /** The registry section under the name the shortcut kind reaches it by (ShortcutType). */
    public Section getProperties() {
        return registry;
    }

    /** The root section under the name the remote controls page group kind reaches it by (RemoteControlsPageGroupPreset). */
    public Section getFactory() {
        return root;
    }

    /** The categories section (the default category). */
    public Section getCategories() {
        return categories;
    }

    /** The parent section (the default list the device type kinds load their defaults into). */
    public Section getParent() {
        return parent;
    }

    /** The parent section under the name the control surface document state reaches it by (ControlSurfaceDocumentState). */
    public Section getParentDescriptor() {
        return parent;
    }

    /** The root section under the name the take lane kinds reach its definitions by (ClipTakeLaneTrack). */
    public Section getDefinitions() {
        return root;
    }

    /** The section the members a mode's set-up applies are collected into. */
    public Section getChangeTracker() {
        return changeTracker;
    }

    /** The section of the fixed-size kinds; the shortcut mapping kind takes its name from it (ShortcutMappingType). */
    public Section isFixedSize() {
        return fixedSize;
    }

    /** A new empty section, for a kind that sets up its parameters in a fresh one (ExecutionTestCase). */
    public Section create() {
        return new Section();
    }

    /**
     * A section of the schema: the kinds it names by role (null until one is set), the member
     * lists its set-up steps fill, its namespace and its default category.
     */
    public static class Section {
        private ItemDescriptor<?> baseType;
        private ItemDescriptor<?> baseDevice;
        private ItemDescriptor<?> regionType;
        private ItemDescriptor<?> rootType;
        private ItemDescriptor<?> objectType;
        private ItemDescriptor<?> timelineType;
        private ItemDescriptor<?> resourceDescriptor;
        private ItemDescriptor<?> mappingDescriptor;
        private String name;
        private String namespace;
        private String defaultCategory;
        private boolean editable;
        private final List members = new ArrayList();
        private final List fields = new ArrayList();
        private final List defaults = new ArrayList();
        private final List children = new ArrayList();
        private final List parents = new ArrayList();
        private final List propertyList = new ArrayList();
        private final List fieldList = new ArrayList();
        private final List defaultRegistry = new ArrayList();
        private final List defaultList = new ArrayList();
        private final List settings = new ArrayList();
        private final List parameters = new ArrayList();
        private final List descriptorList = new ArrayList();

        public ItemDescriptor<?> getBaseType() {
            return baseType;
        }

        public void setBaseType(final ItemDescriptor<?> baseType) {
            this.baseType = baseType;
        }

        /** The kind every user-interface device kind derives from. */
        public ItemDescriptor<?> baseDevice() {
            return baseDevice;
        }

        public void setBaseDevice(final ItemDescriptor<?> baseDevice) {
            this.baseDevice = baseDevice;
        }

        public ItemDescriptor<?> getRegionType() {
            return regionType;
        }

        public void setRegionType(final ItemDescriptor<?> regionType) {
            this.regionType = regionType;
        }

        /** The base kind under the name the file type info kind sets its parent from (PresetDiscoveryFileTypeInfoDescriptor). */
        public ItemDescriptor<?> getItemDescriptor() {
            return getBaseType();
        }

        public ItemDescriptor<?> getRootType() {
            return rootType;
        }

        public void setRootType(final ItemDescriptor<?> rootType) {
            this.rootType = rootType;
        }

        /** The root kind under the name the style descriptors set their parent from (FloatToolBarStyleDescriptor). */
        public ItemDescriptor<?> getRootDescriptor() {
            return getRootType();
        }

        public ItemDescriptor<?> getObjectType() {
            return objectType;
        }

        public void setObjectType(final ItemDescriptor<?> objectType) {
            this.objectType = objectType;
        }

        public ItemDescriptor<?> getTimelineType() {
            return timelineType;
        }

        public void setTimelineType(final ItemDescriptor<?> timelineType) {
            this.timelineType = timelineType;
        }

        public ItemDescriptor<?> getResourceDescriptor() {
            return resourceDescriptor;
        }

        public void setResourceDescriptor(final ItemDescriptor<?> resourceDescriptor) {
            this.resourceDescriptor = resourceDescriptor;
        }

        public ItemDescriptor<?> getMappingDescriptor() {
            return mappingDescriptor;
        }

        public void setMappingDescriptor(final ItemDescriptor<?> mappingDescriptor) {
            this.mappingDescriptor = mappingDescriptor;
        }

        /** The section's name, as setName stores it (null until named). */
        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getNamespace() {
            return namespace;
        }

        public void setNamespace(final String namespace) {
            this.namespace = namespace;
        }

        /** The default category (the categories section's). */
        public String getDefault() {
            return defaultCategory;
        }

        public void setDefault(final String defaultCategory) {
            this.defaultCategory = defaultCategory;
        }

        public List getMembers() {
            return members;
        }

        public List getFields() {
            return fields;
        }

        /** The field list under the name the folder kinds collect their base fields into (SelectableFolderSchema). */
        public List getBaseDefinition() {
            return fields;
        }

        public List getDefaults() {
            return defaults;
        }

        public List getChildren() {
            return children;
        }

        public List getParents() {
            return parents;
        }

        /** Whether the kinds set up from this section are editable (AutomationFollowSettings reads it). */
        public boolean isEditable() {
            return editable;
        }

        public void setEditable(final boolean editable) {
            this.editable = editable;
        }

        public List getPropertyList() {
            return propertyList;
        }

        /** The property list under the name the port info kind reads it by. */
        public List getProperties() {
            return propertyList;
        }

        /** The property list under the name the shortcut kind reads it by (ShortcutType). */
        public List getAll() {
            return propertyList;
        }

        /** The descriptor list (the registry section's, which the remote controls page kinds fill). */
        public List getDescriptorList() {
            return descriptorList;
        }

        /** The descriptor list under the name the workflow layer kinds register their members in (WorkflowLayer). */
        public List getSchema() {
            return descriptorList;
        }

        /** A new empty list, for a kind that builds its members from a fresh list (RemoteControlsPageGroupPreset). */
        public List createList() {
            return new ArrayList();
        }

        public List getFieldList() {
            return fieldList;
        }

        /** The settings list (the settings section's). */
        public List getSettings() {
            return settings;
        }

        /** The settings list under the name the preference kinds register theirs in (PluginManagementPreferences). */
        public List getPreferences() {
            return settings;
        }

        /** The settings list under the name the display and share settings kinds read it by. */
        public List getSettingsList() {
            return settings;
        }

        /** The default list (the parent section's). */
        public List getDefaultList() {
            return defaultList;
        }

        /** The parameter list (the registry section's, which the execution test kinds fill). */
        public List getParameters() {
            return parameters;
        }

        /** The parameter list under the name the curve, editor selection and oscilloscope kinds read it by (CurveSchema). */
        public List getParameterList() {
            return parameters;
        }

        /** The section's parameter list, for a kind that fills a fresh section's (ExecutionTestCase). */
        public List initialize() {
            return parameters;
        }

        /** A new empty list, for a kind that registers its parameters into a fresh list (PluginDeviceReference). */
        public List createParameterList() {
            return new ArrayList();
        }

        /** The registry list, under the name the note input settings kind registers its members in. */
        public List getRegistry() {
            return defaultRegistry;
        }

        /** The descriptor list, under the name the properties kind reads the type list by (PropertiesDefinition). */
        public List getTypes() {
            return descriptorList;
        }

        /** The settings list under the name the settings category kinds read it by (ControlSurfaceSettingsCategory). */
        public List getEntries() {
            return settings;
        }

        /** The default list under the name the display settings kinds initialize from (ChannelDisplaySettings). */
        public List getDefaultContext() {
            return defaults;
        }

        /** The property list under the name the take lane kinds register theirs in (ClipTakeLaneTrack). */
        public List getAllItems() {
            return propertyList;
        }

        /** The default parameter registry (the registries section's). */
        public List getDefaultRegistry() {
            return defaultRegistry;
        }
    }
}
