/*
 * Describes, as one shared instance, a properties list whose nodes are
 * ArrangerClipAudioNotePropertiesNode objects. initDescriptor seeds it from the list defaults.
 * collectSettings adds the inherited settings and then tags the descriptor "not_engine". getItems
 * builds its items setting on first use, and instantiate hands back a fresh node through
 * createNode.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

import java.util.List;

public class ArrangerClipAudioNoteProperties extends ListDescriptorBase {

    /**
     * Class instance
     */
    public static final ArrangerClipAudioNoteProperties INSTANCE = new ArrangerClipAudioNoteProperties();

    /**
     * Parameters
     */
    private static ListSetting itemsField = null;
    /**
     * True when assertions are off for this class, so the checks guarded by it are skipped then.
     */
    static final boolean assertionsDisabled = !ArrangerClipAudioNoteProperties.class.desiredAssertionStatus();

    /**
     * Constructor
     */
    private ArrangerClipAudioNoteProperties() {
        super("arranger_clip_audio_note_properties", 881);
    }

    @Override
    public void initDescriptor() {
        this.initDescriptorFrom(LIST_DEFAULTS);
    }

    @Override
    protected void collectSettings(final List list) {
        super.collectSettings(list);
        this.setAttribute("not_engine", true);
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
        return ArrangerClipAudioNotePropertiesNode.class;
    }

    /**
     * @return The new node for this descriptor
     */
    protected ArrangerClipAudioNotePropertiesNode createNode() {
        return new ArrangerClipAudioNotePropertiesNode();
    }

    @Override
    public boolean isExtensible() {
        return false;
    }

    @Override
    public String getCategory() {
        return "properties";
    }

    @Override
    public ListSetting getItems() {
        // The field is static and the constructor is private, so only INSTANCE fills it: the
        // setting is built once, on the first call, and reused after that.
        if (this.itemsField == null) {
            // The items are FrozenAudioType elements held by weak reference, and each is named
            // "item".
            this.itemsField = new ListSetting("items", 4135, INSTANCE, FrozenAudioType.INSTANCE, ReferenceStrength.WEAK, "item", 0, null, 392);
            this.itemsField.setProperty("not_engine", true);
        }
        if (!assertionsDisabled && !Checks2.ensure(this.itemsField != null)) {
            throw new AssertionError();
        }
        return this.itemsField;
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject instantiate() {
        return createNode();
    }
}
