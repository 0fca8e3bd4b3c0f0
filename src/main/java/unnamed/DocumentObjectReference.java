/*
 * Describes a document item type with two string properties, a human-friendly name and location,
 * and routes loads, reads, writes and bindings of those properties to the item's fields, getters,
 * setters and binding methods. One shared instance is the descriptor, and its supertype is the
 * schema's root type. Each property object is built lazily on first request and kept in a static
 * field, and the tag given to it is the same number the switches match on. Any other property
 * index falls to the inherited handling, so base properties keep working through these overrides.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import java.util.List;

public class DocumentObjectReference extends ItemDescriptor {
    /**
     * The single descriptor; the property constructors pass it as the owning type.
     */
    public static final DocumentObjectReference INSTANCE = new DocumentObjectReference();
    private static StringSetting humanFriendlyNameProperty = null;
    private static StringSetting humanFriendlyLocationProperty = null;

    /**
     * Lets subclasses register under their own name and tag while reusing this property routing.
     */
    protected DocumentObjectReference(String name, int tag) {
        super(name, tag);
    }

    private DocumentObjectReference() {
        super("document_object_reference", 1590);
    }

    @Override
    public void initSuperType() {
        // The supertype is looked up from the schema, so this must run after the schema's core
        // types exist.
        setSuperType(this.getSchema().getCoreTypes().getRootType());
    }

    @Override
    protected void collectProperties(List list) {
        super.collectProperties(list);
        // Inherited properties go in first, then the name and the location, which fixes their
        // order in the list.
        addProperty(getHumanFriendlyNameProperty(), list);
        addProperty(this.getHumanFriendlyLocationProperty(), list);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public Class getObjectClass() {
        return DocumentObjectReferenceItem.class;
    }

    public StringSetting getHumanFriendlyNameProperty() {
        if (humanFriendlyNameProperty == null) {
            // Created with an empty default and flagged not_engine; the first caller creates it
            // and later calls return the same object.
            humanFriendlyNameProperty = new StringSetting("human_friendly_name", 5766, INSTANCE, "", null, 0, Integer.MAX_VALUE, 396);
            humanFriendlyNameProperty.putAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(humanFriendlyNameProperty != null);
        return humanFriendlyNameProperty;
    }

    public StringSetting getHumanFriendlyLocationProperty() {
        if (humanFriendlyLocationProperty == null) {
            humanFriendlyLocationProperty = new StringSetting("human_friendly_location", 5910, INSTANCE, "", null, 0, Integer.MAX_VALUE, 396);
            humanFriendlyLocationProperty.putAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(humanFriendlyLocationProperty != null);
        return humanFriendlyLocationProperty;
    }

    /**
     * Assigns the field directly, unlike writeString which goes through the setter; for example
     * index 5766 sets humanFriendlyName, while an index this type does not own goes to the base
     * type.
     */
    protected void applyString(DocumentObjectReferenceItem node, int propertyIndex, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 5766: {
                node.humanFriendlyName = value;
                return;
            }
            case 5910: {
                node.humanFriendlyLocation = value;
                return;
            }
        }
        // super here is the inherited implementation, not the override below, so this does not
        // loop back into applyString.
        super.applyPropertyString(node, propertyIndex, value);
    }

    public String readString(DocumentObjectReferenceItem node, int propertyIndex) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 5766: {
                return (node.getHumanFriendlyName());
            }
            case 5910: {
                return (node.getHumanFriendlyLocation());
            }
        }
        return super.readPropertyString(node, propertyIndex);
    }

    /**
     * Goes through the item's setters, whereas applyString only stores the value in the field.
     */
    public void writeString(DocumentObjectReferenceItem node, int propertyIndex, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 5766: {
                node.setHumanFriendlyName(value);
                return;
            }
            case 5910: {
                node.setHumanFriendlyLocation(value);
                return;
            }
        }
        super.writePropertyString(node, propertyIndex, value);
    }

    /**
     * Binds the given parameter to the chosen property's value on the item; bindSource routes to
     * the item's source binding instead.
     */
    public void bindValue(DocumentObjectReferenceItem node, int propertyIndex, ParameterValue target) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 5766: {
                node.bindHumanFriendlyNameValue(target);
                return;
            }
            case 5910: {
                node.bindHumanFriendlyLocationValue(target);
                return;
            }
        }
        super.bindPropertyValue(node, propertyIndex, target);
    }

    public void bindSource(DocumentObjectReferenceItem node, int propertyIndex, ParameterValue target) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyIndex != 0);
        switch (propertyIndex) {
            case 5766: {
                node.bindHumanFriendlyNameSource(target);
                return;
            }
            case 5910: {
                node.bindHumanFriendlyLocationSource(target);
                return;
            }
        }
        super.bindPropertySource(node, propertyIndex, target);
    }

    /**
     * Each generic entry point casts the node to this type's item class, so a non-null node of
     * another type fails with ClassCastException.
     */
    @Override
    public void bindPropertySource(Res node, int propertyIndex, ParameterValue target) {
        bindSource((DocumentObjectReferenceItem) node, propertyIndex, target);
    }

    @Override
    public void bindPropertyValue(Res node, int propertyIndex, ParameterValue target) {
        bindValue((DocumentObjectReferenceItem) node, propertyIndex, target);
    }

    @Override
    public void writePropertyString(Res node, int propertyIndex, String value) {
        writeString((DocumentObjectReferenceItem) node, propertyIndex, value);
    }

    @Override
    protected void applyPropertyString(Res node, int propertyIndex, String value) {
        applyString((DocumentObjectReferenceItem) node, propertyIndex, value);
    }

    @Override
    public String readPropertyString(Res node, int propertyIndex) {
        return readString((DocumentObjectReferenceItem) node, propertyIndex);
    }
}
