/*
 * Device entry backed by a native memory block. After the base fields, read fills a device index,
 * a context reference and three ints (segment index, creator id, category id), in that order.
 * Every getter returns those cached values, which stay zero or null until read has run. The device
 * index picks a name from DeviceLibrary.vst3DeviceIds, and both id collection and library-node
 * creation use that name. Filter rules built over this proxy are DeviceFilterRule instances.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.device.DeviceIdEntry;

import java.io.IOException;
import java.util.function.Consumer;

public class FltDeviceProxy extends NativeEntry implements DeviceEntryIdentity, RuleSource, ContextBound {
    private int deviceIndex;
    private ContextRef context;
    private int segmentIndex;
    private int creatorId;
    private int categoryId;

    public FltDeviceProxy(EntryDescriptor entryDescriptor, NativeMemoryBlock nativeData) {
        super(entryDescriptor, nativeData);
    }

    @Override
    public int getDeviceIndex() {
        return this.deviceIndex;
    }

    @Override
    public int getCreatorId() {
        return this.creatorId;
    }

    @Override
    public ContextRef getContext() {
        return this.context;
    }

    @Override
    public void collectIds(Consumer consumer) {
        // Exactly one id entry is emitted per call, built from the name at this device index.
        String flt3DeviceIds = DeviceLibrary.vst3DeviceIds.nameAt(this.deviceIndex);
        consumer.accept(new DeviceIdEntry(flt3DeviceIds));
    }

    @Override
    public boolean isInContext(ContextRef referenceContext) {
        // Compares by reference, so an equal but distinct context object does not count as the
        // same context.
        return this.context == referenceContext;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    public int getSegmentIndex() {
        return this.segmentIndex;
    }

    @Override
    public int getCategoryId() {
        return this.categoryId;
    }

    @Override
    protected void read() throws IOException, ReadFailureException {
        super.read();
        this.deviceIndex = this.readInt();
        this.context = this.readContext();
        this.segmentIndex = this.readInt();
        this.creatorId = this.readInt();
        this.categoryId = this.readInt();
    }

    protected DeviceLibraryNode createNode(NodeParent parentSubKey, String oid, String name) {
        String flt3DeviceIds = DeviceLibrary.vst3DeviceIds.nameAt(this.deviceIndex);
        return DeviceLibraryNode.create(parentSubKey, oid, name, flt3DeviceIds, this.getContext());
    }

    @Override
    public FilterRule createFilterRule(String ruleId, FilterQuery query) {
        return new DeviceFilterRule(ruleId, this, query);
    }
}
