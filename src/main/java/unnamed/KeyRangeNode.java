package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The event a note lane holds for one channel and key: the note ranges given for that key
 * (TimelineTrack2.applyNoteEvents adds them, or sets one with its curve). The views it hands out
 * are those of the containers it sits in.
 */
public class KeyRangeNode extends ChildTrackNode {
    /** The class of a key's event: its value, parent and registration fields. */
    static final class Type extends BoolParameterClass {
        static final Type INSTANCE = new Type();

        private Type() {
            super("key_range_node", 84000);
        }
    }

    private final int group;
    private final int key;
    private final List<RangeSelector> ranges = new ArrayList<>();
    private CurveShape shape;
    private int layer;
    private double offset;
    private double width;

    public KeyRangeNode(final int group, final int key) {
        this.group = group;
        this.key = key;
    }

    @Override
    public void add(final RangeSelector range) {
        ranges.add(range);
    }

    /** The range replaces the ones held, and the event spans it. */
    @Override
    public void setRange(final RangeSelector range, final CurveShape shape) {
        ranges.clear();
        ranges.add(range);
        this.shape = shape;
        setBounds(range.getStart(), range.getEnd());
    }

    public List<RangeSelector> getRanges() {
        return ranges;
    }

    public CurveShape getShape() {
        return shape;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public int getSlotIndex() {
        final AbstractNoteContainer container = getParentContainer();
        return container != null ? container.indexOf(this) : -1;
    }

    /** A key's notes go in an instrument lane. */
    @Override
    public LaneType getLaneType() {
        return LaneType.INSTRUMENT;
    }

    @Override
    public void trimStart(final double start, final boolean keepEnd, final Context context, final double offset, final int index) {
        setBounds(start, keepEnd ? getEnd() : start + getDuration());
    }

    /** The section from the given start on is what the event keeps, as trimStart cuts it. */
    @Override
    public void processSection(final double value, final boolean flag, final Context context, final double value3, final int index) {
        trimStart(value, flag, context, value3, index);
    }

    /** The held ranges move with the event's range. */
    @Override
    public void onRangeChanged(final double delta, final double playEnd, final double length, final Context curveContext) {
        for (final RangeSelector range : ranges) {
            range.setStart(range.getStart() + delta);
        }
    }

    /** The index of the range added last, -1 while none is held. */
    @Override
    public int getActiveRange() {
        return ranges.size() - 1;
    }

    @Override
    public ChildTrackNode createTrackNode() {
        return new KeyRangeNode(group, key);
    }

    @Override
    public void afterCreate() {
        finishInit();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyObject() {
        return copy();
    }

    @Override
    public ElementType getElementType() {
        return getDescriptor();
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue();
    }

    @Override
    public void setLayer(final int layer) {
        this.layer = layer;
    }

    public int getLayer() {
        return layer;
    }

    @Override
    public void setOffset(final double offset) {
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    @Override
    public void setWidth(final double width) {
        this.width = width;
    }

    public double getWidth() {
        return width;
    }

    /** The class of these events, which every type and copy accessor goes through. */
    @Override
    public BoolParameterClass getSource() {
        return Type.INSTANCE;
    }

    @Override
    public Clippable getClippable() {
        return getParentContainer();
    }

    @Override
    public ParamView getParamView() {
        return getParentContainer();
    }

    @Override
    public Clippable getTimeView() {
        return findAncestor(Clippable.class);
    }

    @Override
    public AbstractDescriptor getDeviceOwner() {
        return findAncestor(AbstractDescriptor.class);
    }

    @Override
    public ModulationSource getParamOwner() {
        return findAncestor(ModulationSource.class);
    }

    @Override
    public TrackNodeAware getNoteView() {
        return findAncestor(TrackNodeAware.class);
    }

    @Override
    public ItemDescriptor getParameterHost() {
        return findAncestor(ItemDescriptor.class);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getValueSlot() {
        return findAncestor(com.drarovan.ramona.core.ModelObject.class);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getCurveView() {
        return findAncestor(com.drarovan.ramona.core.ModelObject.class);
    }

    @Override
    public Owner getOwnerView() {
        return findAncestor(Owner.class);
    }

    @Override
    public CurveRef getClipContext() {
        return findAncestor(CurveRef.class);
    }

    @Override
    public EngineObjectDescriptor getSourceHost() {
        return findAncestor(EngineObjectDescriptor.class);
    }

    @Override
    public AbstractBase getSignal() {
        return findAncestor(AbstractBase.class);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getOwnedResource() {
        return findAncestor(com.drarovan.ramona.core.ModelObject.class);
    }

    @Override
    public ItemFactory getOwned() {
        return findAncestor(ItemFactory.class);
    }

    @Override
    public TrackViewBase getTrackNode() {
        return findAncestor(TrackViewBase.class);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getExpressionBank() {
        return findAncestor(com.drarovan.ramona.core.ModelObject.class);
    }
}
