/*
 * Describes the library location item as a singleton descriptor with three settings: label (id
 * 3442), library path (3443) and an automatic update flag (3444, default true). Typed methods
 * route get, set and listener calls on a LibraryLocationResource to the matching field or accessor
 * by id, and the generic Res overrides at the bottom cast the model and hand off to them. Ids not
 * handled here fall through to the superclass. Settings are built lazily in static fields and
 * registered by addProperties, which initProperties calls.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.ItemDescriptor;
import unnamed.ParameterValue;
import unnamed.StringSetting;

public class LibraryLocationConfiguration extends ItemDescriptor {
    /**
     * Single shared descriptor; every setting below passes it as its owner.
     */
    public final static LibraryLocationConfiguration INSTANCE = new LibraryLocationConfiguration();

    /**
     * True when assertions are off for this class; it comes first in each guard, so the
     * isRamonaCodeGenEnabled call is then skipped entirely.
     */
    static final boolean assertionsDisabled = (!LibraryLocationConfiguration.class.desiredAssertionStatus());
    /**
     * Each setting field is null until its getter first runs, then holds one object shared by all
     * callers.
     */
    private static StringSetting labelSetting = null;
    private static StringSetting libraryPathSetting = null;
    private static BooleanParameter2 shouldUpdateAutomaticallySetting = null;

    private LibraryLocationConfiguration() {
        super("library_location_configuration", 720);
    }

    @Override
    public void initProperties() {
        // Hands the core schema's resource descriptor to addProperties, which lets the superclass
        // add its entries and then adds this type's three settings.
        addProperties(getSchema().getCoreSchema().getResourceDescriptor());
    }

    @Override
    protected void addProperties(List addedProperties) {
        // Runs before the addSetting calls so inherited properties are registered first.
        super.addProperties(addedProperties);
        addSetting(getLabelSetting(), addedProperties);
        addSetting(getLibraryPathSetting(), addedProperties);
        addSetting(getShouldUpdateAutomaticallySetting(), addedProperties);
        addProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getResourceClass() {
        // Matches the type createState builds and the type every bridge method below casts to.
        return LibraryLocationResource.class;
    }

    /**
     * Returns a new resource each time; createModel uses it, so each model gets its own state.
     */
    protected LibraryLocationResource createState() {
        return new LibraryLocationResource();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    /**
     * Builds the label setting on first use with id 3442, the id the string switches below map to
     * the label field; later calls return the cached object.
     */
    public StringSetting getLabelSetting() {
        if (labelSetting == null) {
            labelSetting = new StringSetting("label", 3442, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        // With assertions on, a null here raises AssertionError; with them off the cached value is
        // returned directly.
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(labelSetting != null)) {
            return labelSetting;
        }
        throw new AssertionError();
    }

    public StringSetting getLibraryPathSetting() {
        if (libraryPathSetting == null) {
            // Id 3443 ties this setting to the libraryPath cases in the string switches.
            libraryPathSetting = new StringSetting("library_location_path", 3443, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(libraryPathSetting != null)) {
            return libraryPathSetting;
        }
        throw new AssertionError();
    }

    public BooleanParameter2 getShouldUpdateAutomaticallySetting() {
        if (shouldUpdateAutomaticallySetting == null) {
            // Default is true; id 3444 is the one boolean id the switches below handle themselves.
            shouldUpdateAutomaticallySetting = new BooleanParameter2("should_update_automatically", 3444, INSTANCE, true, 394);
        }
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(shouldUpdateAutomaticallySetting != null)) {
            return shouldUpdateAutomaticallySetting;
        }
        throw new AssertionError();
    }

    /**
     * Writes straight into the resource's fields without calling its setters. For example fieldId
     * 3443 with "/music" sets state.libraryPath to "/music", while 3444, a boolean id, goes to the
     * superclass.
     */
    protected void assignString(LibraryLocationResource state, int fieldId, String value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                // The cases must use the same ids as the getters above, so changing an id in a
                // getter means changing it here and in every other string switch.
                switch (fieldId) {
                    case 3442:
                        state.label = value;
                        return;
                    case 3443:
                        state.libraryPath = value;
                        return;
                    default:
                        // Calls the superclass version, because this class's applyStringProperty
                        // override routes back into this method and would loop.
                        super.applyStringProperty(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Reads through the resource getters; ids other than 3442 and 3443 are answered by the
     * superclass getStringProperty.
     */
    public String readString(LibraryLocationResource state, int fieldId) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3442:
                        return state.getLabel();
                    case 3443:
                        return state.getLibraryPath();
                    default:
                        return super.getStringProperty(state, fieldId);
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Reached from setStringValue and uses the resource's set...Value methods, whereas
     * setStringProperty callers reach writeString, which uses the plain setters.
     */
    public void writeStringValue(LibraryLocationResource state, int fieldId, String value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3442:
                        state.setLabelValue(value);
                        return;
                    case 3443:
                        state.setLibraryPathValue(value);
                        return;
                    default:
                        super.setStringValue(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * 3442 goes to setLabel, 3443 to setLibraryPath, and any other id to the superclass
     * setStringProperty.
     */
    public void writeString(LibraryLocationResource state, int fieldId, String value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3442:
                        state.setLabel(value);
                        return;
                    case 3443:
                        state.setLibraryPath(value);
                        return;
                    default:
                        super.setStringProperty(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Attaches the listener to the label or path member of the resource; other ids register
     * through the superclass so listeners on inherited properties still work.
     */
    public void addSourceListener(LibraryLocationResource state, int fieldId, ParameterValue l) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3442:
                        state.addLabelListener(l);
                        return;
                    case 3443:
                        state.addLibraryPathListener(l);
                        return;
                    default:
                        super.addStringPropertyListener(state, fieldId, l);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * The same id must be given as when adding, since the id alone picks which member the listener
     * is removed from.
     */
    public void removeSourceListener(LibraryLocationResource state, int fieldId, ParameterValue l) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3442:
                        state.removeLabelListener(l);
                        return;
                    case 3443:
                        state.removeLibraryPathListener(l);
                        return;
                    default:
                        super.removeStringPropertyListener(state, fieldId, l);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Sets the shouldUpdateAutomatically field directly for 3444; every other id, including the
     * string ids 3442 and 3443, goes to the superclass applyBooleanProperty.
     */
    protected void assignBoolean(LibraryLocationResource state, int fieldId, boolean value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3444:
                        state.shouldUpdateAutomatically = value;
                        return;
                    default:
                        super.applyBooleanProperty(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Reached from getBooleanProperty; 3444 is read through isShouldUpdateAutomatically.
     */
    public boolean readBooleanField(LibraryLocationResource state, int fieldId) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3444:
                        return state.isShouldUpdateAutomatically();
                    default:
                        return super.getBooleanProperty(state, fieldId);
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * setBooleanValue path for 3444, using setShouldUpdateValue rather than the setter
     * writeBoolean uses.
     */
    public void writeBooleanValue(LibraryLocationResource state, int fieldId, boolean value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3444:
                        state.setShouldUpdateValue(value);
                        return;
                    default:
                        super.setBooleanValue(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * setBooleanProperty path: 3444 goes to setShouldUpdateAutomatically.
     */
    public void writeBoolean(LibraryLocationResource state, int fieldId, boolean value) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3444:
                        state.setShouldUpdateAutomatically(value);
                        return;
                    default:
                        super.setBooleanProperty(state, fieldId, value);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Only 3444 is handled here; all other boolean ids fall through to the superclass listener
     * registration.
     */
    public void addShouldUpdateListener(LibraryLocationResource state, int fieldId, ParameterValue l) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3444:
                        state.addShouldUpdateListener(l);
                        return;
                    default:
                        super.addBooleanPropertyListener(state, fieldId, l);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Removal counterpart of addShouldUpdateListener, keyed by the same id.
     */
    public void removeShouldUpdateListener(LibraryLocationResource state, int fieldId, ParameterValue l) {
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
            if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(fieldId != 0)) {
                switch (fieldId) {
                    case 3444:
                        state.removeShouldUpdateListener(l);
                        return;
                    default:
                        super.removeBooleanPropertyListener(state, fieldId, l);
                        return;
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    /**
     * Entry points from the generic Res interface: each casts the model to
     * LibraryLocationResource, so any other model class throws ClassCastException, and then calls
     * the typed method above.
     */
    @Override
    public void removeStringPropertyListener(com.drarovan.ramona.core.Res model, int fieldId, ParameterValue l) {
        // A null model passes the cast and reaches the null check in the typed method.
        removeSourceListener((LibraryLocationResource) model, fieldId, l);
    }

    @Override
    public void addStringPropertyListener(com.drarovan.ramona.core.Res model, int fieldId, ParameterValue l) {
        addSourceListener((LibraryLocationResource) model, fieldId, l);
    }

    @Override
    public void setStringProperty(com.drarovan.ramona.core.Res model, int fieldId, String value) {
        writeString((LibraryLocationResource) model, fieldId, value);
    }

    @Override
    public void setStringValue(com.drarovan.ramona.core.Res model, int fieldId, String value) {
        writeStringValue((LibraryLocationResource) model, fieldId, value);
    }

    @Override
    protected void applyStringProperty(com.drarovan.ramona.core.Res model, int fieldId, String value) {
        assignString((LibraryLocationResource) model, fieldId, value);
    }

    @Override
    public String getStringProperty(com.drarovan.ramona.core.Res model, int fieldId) {
        return readString((LibraryLocationResource) model, fieldId);
    }

    @Override
    public void removeBooleanPropertyListener(com.drarovan.ramona.core.Res model, int fieldId, ParameterValue l) {
        removeShouldUpdateListener((LibraryLocationResource) model, fieldId, l);
    }

    @Override
    public void addBooleanPropertyListener(com.drarovan.ramona.core.Res model, int fieldId, ParameterValue l) {
        addShouldUpdateListener((LibraryLocationResource) model, fieldId, l);
    }

    @Override
    public void setBooleanProperty(com.drarovan.ramona.core.Res model, int fieldId, boolean value) {
        writeBoolean((LibraryLocationResource) model, fieldId, value);
    }

    @Override
    public void setBooleanValue(com.drarovan.ramona.core.Res model, int fieldId, boolean value) {
        writeBooleanValue((LibraryLocationResource) model, fieldId, value);
    }

    @Override
    protected void applyBooleanProperty(com.drarovan.ramona.core.Res model, int fieldId, boolean value) {
        // Direct field write path, the one assignBoolean uses for 3444.
        assignBoolean((LibraryLocationResource) model, fieldId, value);
    }

    @Override
    public boolean getBooleanProperty(com.drarovan.ramona.core.Res model, int fieldId) {
        return readBooleanField((LibraryLocationResource) model, fieldId);
    }

    /**
     * Supplies a new resource from createState as the model object.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createModel() {
        return createState();
    }
}
