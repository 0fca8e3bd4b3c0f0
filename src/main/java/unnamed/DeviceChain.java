package unnamed;

import com.drarovan.flt.document.core.iface.ParameterView;

public class DeviceChain extends AbstractDocumentNode5 implements ParameterView, ModelValue, com.drarovan.flt.document.core.iface.clipboard.device.ClipboardDevice {

   static final boolean assertionsDisabled = !DeviceChain.class.desiredAssertionStatus();

   /**
    * Factory for a chain bound to a parent; the chain is initialized and finished before being
    * returned, and must pass the consistency check when assertions are enabled.
    */
   public static DeviceChain create(ParentNode parent) {
        DeviceChain deviceChain = new DeviceChain();
        deviceChain.initialize(parent);
        deviceChain.finishCreation();
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deviceChain.isConsistent())) {
            throw new AssertionError();
        }
        return deviceChain;
    }

    /**
     * A chain over the file its devices are read from, made as {@link #create(ParentNode)} makes one
     * with no parent.
     */
    public static DeviceChain createForFile(final com.drarovan.base.io.FileHandle file) {
        DeviceChain deviceChain = create(null);
        deviceChain.file = file;
        return deviceChain;
    }

    protected DeviceChain() {}

    /** The file the chain's devices are read from (createForFile); null for a chain made under a parent. */
    private com.drarovan.base.io.FileHandle file;

    public com.drarovan.base.io.FileHandle getFile() {
        return file;
    }

    /** The name the user gave the chain; empty when none was given. */
    private String customName = "";

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    /** The library items added to the chain, in the order they were added. */
    private final java.util.List<InsertableItem> items = new java.util.ArrayList<>();

    /** Adds the library item (a device or preset from a search source) at the end of the chain. */
    public void addItem(final InsertableItem item) {
        items.add(item);
    }

    public java.util.List<InsertableItem> getItems() {
        return items;
    }

    /** How many items the chain holds. */
    public int getCount() {
        return items.size();
    }

    /** The index of the colour the chain is drawn in (0 until one is set). */
    private int colorIndex;

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(final int colorIndex) {
        this.colorIndex = colorIndex;
    }

    protected final void initialize(ParentNode parent) {
        super.bindParent(parent);
        initializeState();
    }

    public Mixer getMixer() {
        return findAncestor(Mixer.class);
    }

    /** The track the chain sits in, whose colour mode its widgets are drawn in; looked up as getMixer. */
    public ClipOwner getTrack() {
        return findAncestor(ClipOwner.class);
    }

    /**
     * The owner is the direct parent, while getMixer looks further up the ancestor chain.
     */
    public DocumentNodeParent getOwner() {
        return getParent();
    }

    //<editor-fold desc="tree mechanics">
    @Override
    protected void addToParent() {
        ParentNode parent = getParent();
        assert AssertUtil.check(parent != null);
        parent.addChain(this);
    }

    @Override
    protected void removeFromParent() {
        ParentNode parent = getParent();
        assert AssertUtil.check(parent != null);
        parent.removeChain(this);
    }
    //</editor-fold>

    public void forwardEvent(ChainEvent chainEvent) {
        // A chain with no Mixer ancestor drops the event silently instead of failing.
        Mixer mixer = getMixer();
        if (mixer != null) {
            mixer.handleEvent(this, chainEvent);
        }
    }
}
