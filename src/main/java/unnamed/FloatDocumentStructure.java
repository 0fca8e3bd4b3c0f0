/*
 * Describes, as one shared instance, a document structure node holding a document file path string
 * and a strongly held track group structure object. Each setting is built on first request and
 * added to the descriptor's list by collectSettings. Fields are reached by number: each override
 * taking a Res casts it to FloatDocumentStructureNode and calls the typed method. That method
 * handles 2771 (the path) or 2770 (the track group) itself and hands any other number to the
 * superclass version.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class FloatDocumentStructure extends ItemDescriptor {

    /**
     * Class instance
     */
    public static final FloatDocumentStructure INSTANCE = new FloatDocumentStructure();

    /**
     * Parameters
     */
    private static StringSetting documentFilePath = null;
    /**
     * Both setting fields are static and filled lazily by their getters; since the constructor is
     * private, only INSTANCE ever fills them.
     */
    private static ObjectParameter trackGroupStructure = null;
    static final boolean assertionsDisabled = !FloatDocumentStructure.class.desiredAssertionStatus();

    /**
     * Constructor
     */
    private FloatDocumentStructure() {
        super("float_document_structure", 645);
    }

    @Override
    public void initDescriptor() {
        // Takes its seed list from the schema root's defaults.
        initDescriptorFrom(this.getSchema().getRoot().getDefaults());
    }

    /** The set-up step that fills the list with the descriptor's settings (collectSettings). */
    protected void initDescriptorFrom(final List list) {
        collectSettings(list);
    }

    @Override
    protected void collectSettings(final List list) {
        super.collectSettings(list);
        // Calling the getters here builds both settings if needed, the path first and then the
        // track group.
        addSetting(this.getDocumentFilePath(), list);
        addSetting(this.getTrackGroupStructure(), list);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    /**
     * Get the node class
     *
     * @return The class of nodes that this descriptor create
     */
    @Override
    public Class getNodeClass() {
        // Names the node type that instantiate produces through createNode.
        return FloatDocumentStructureNode.class;
    }

    /**
     * @return The new node for this descriptor
     */
    protected FloatDocumentStructureNode createNode() {
        return new FloatDocumentStructureNode();
    }

    @Override
    public boolean isExtensible() {
        return false;
    }

    public StringSetting getDocumentFilePath() {
        if (this.documentFilePath == null) {
            // Number 2771 ties this setting to the path cases in the field methods below.
            this.documentFilePath = new StringSetting("document_file_path", 2771, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!assertionsDisabled && !Checks.verify(this.documentFilePath != null)) {
            throw new AssertionError();
        }
        return this.documentFilePath;
    }

    public ObjectParameter getTrackGroupStructure() {
        if (this.trackGroupStructure == null) {
            // Number 2770 ties this setting to the object cases in setNodeObject and
            // getNodeObject; the track group is held by a strong reference.
            this.trackGroupStructure = new ObjectParameter("track_group_structure", 2770, INSTANCE, TrackGroupStructureDescriptor.INSTANCE, ReferenceStrength.STRONG, "track_group_structure", false, 264);
        }
        if (!assertionsDisabled && !Checks.verify(this.trackGroupStructure != null)) {
            throw new AssertionError();
        }
        return this.trackGroupStructure;
    }

    /**
     * Writes the node's field directly, without going through the node's setter, unlike
     * setNodeFieldValue.
     */
    protected void assignNodeField(final FloatDocumentStructureNode node, final int settingField, final String s) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        // With assertions on, zero is rejected as a setting number; any other number without a
        // case here falls through to the superclass.
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2771:
                node.documentFilePath = s;
                return;
            default:
                // It must be super here: this class's assignField override casts and calls back
                // into this method, so a plain call would recurse without end.
                super.assignField(node, settingField, s);
                return;
        }
    }

    /**
     * Example: getFieldValue(node, 2771) casts and lands here, returning
     * node.getDocumentFilePath(). getFieldValue(node, 2770) also lands here but goes to the
     * superclass, since the track group is reached through getNodeObject instead.
     */
    public String getNodeFieldValue(final FloatDocumentStructureNode node, final int settingField) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2771:
                return node.getDocumentFilePath();
            default:
                return super.getFieldValue(node, settingField);
        }
    }

    public void setNodeFieldValue(final FloatDocumentStructureNode node, final int settingField, final String s) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2771:
                // Goes through the node's setter, unlike the direct write in assignNodeField.
                node.setDocumentFilePath(s);
                return;
            default:
                super.setFieldValue(node, settingField, s);
                return;
        }
    }

    public void setNodeFieldFromText(final FloatDocumentStructureNode node, final int settingField, final String s) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2771:
                // Passes the text to the node's text-form path setter rather than to its plain
                // setter.
                node.setDocumentFilePathText(s);
                return;
            default:
                super.setFieldFromText(node, settingField, s);
                return;
        }
    }

    public void bindNodeField(final FloatDocumentStructureNode node, final int settingField, final ParameterValue pv) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2771:
                // Binds the parameter value to the node's path; unbindNodeField undoes this for
                // the same number.
                node.bindDocumentFilePath(pv);
                return;
            default:
                super.bindField(node, settingField, pv);
                return;
        }
    }

    public void unbindNodeField(final FloatDocumentStructureNode node, final int settingField, final ParameterValue pv) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2771:
                node.unbindDocumentFilePath(pv);
                return;
            default:
                super.unbindField(node, settingField, pv);
                return;
        }
    }

    protected void setNodeObject(final FloatDocumentStructureNode node, final int settingField, final DataObject object) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2770:
                // The cast lets null through but throws ClassCastException for any object that is
                // not a TrackGroupStructureNode.
                node.trackGroupStructure = (TrackGroupStructureNode) object;
                return;
            default:
                super.setObject(node, settingField, object);
                return;
        }
    }

    public DataObject getNodeObject(final FloatDocumentStructureNode node, final int settingField) {
        if (!assertionsDisabled && !Checks.verify(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Checks.verify(settingField != 0)) {
            throw new AssertionError();
        }
        switch (settingField) {
            case 2770:
                return node.getTrackGroupStructure();
            default:
                // Numbers other than 2770, including the path's 2771, go to the superclass.
                return super.getObject(node, settingField);
        }
    }

    @Override
    protected void setObject(final Res res, final int settingField, final DataObject object) {
        // Each Res override below casts to FloatDocumentStructureNode, so passing any other
        // resource type throws ClassCastException.
        setNodeObject((FloatDocumentStructureNode) res, settingField, object);
    }

    @Override
    public ModelObject getObject(final Res res, final int settingField) {
        // The typed method returns a DataObject, which is cast here to ModelObject to match the
        // override.
        return (ModelObject) getNodeObject((FloatDocumentStructureNode) res, settingField);
    }

    @Override
    public void unbindField(final Res res, final int settingField, final ParameterValue pv) {
        unbindNodeField((FloatDocumentStructureNode) res, settingField, pv);
    }

    @Override
    public void bindField(final Res res, final int settingField, final ParameterValue pv) {
        bindNodeField((FloatDocumentStructureNode) res, settingField, pv);
    }

    @Override
    public void setFieldFromText(final Res res, final int settingField, final String s) {
        setNodeFieldFromText((FloatDocumentStructureNode) res, settingField, s);
    }

    @Override
    public void setFieldValue(final Res res, final int settingField, final String s) {
        setNodeFieldValue((FloatDocumentStructureNode) res, settingField, s);
    }

    @Override
    protected void assignField(final Res res, final int settingField, final String s) {
        assignNodeField((FloatDocumentStructureNode) res, settingField, s);
    }

    @Override
    public String getFieldValue(final Res res, final int settingField) {
        return getNodeFieldValue((FloatDocumentStructureNode) res, settingField);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject instantiate() {
        // Returns a fresh node on each call.
        return createNode();
    }
}
