/*
 * Abstract channel-data list whose many interface accessors funnel into two hooks. Every index
 * lookup (getResourceAt, getStateAt, getObjectAt) goes through getChildAt, and every
 * create-default call, and clone, returns the subclass's createDefault. Every properties,
 * definition or item-factory getter calls createUnsupported, so each of them throws
 * IllegalStateException.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public abstract class AbstractDeviceList2 extends ChannelData implements DeviceList {


    protected AbstractDeviceList2() {
    }

    protected final void noop() {
    }

    public abstract DeviceListModel createDefault();

    /**
     * Shared body of the four properties-style getters, none of which this list supports.
     */
    public DeviceListProperties createUnsupported() {
        throw new IllegalStateException();
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    public NestedDeviceChain getChildAt(int n) {
        // Reads through super.getStateAt, not this.getStateAt. The override below calls back into
        // getChildAt, so going through it would recurse without end. A child that is not a
        // NestedDeviceChain fails here with ClassCastException.
        return (NestedDeviceChain) super.getStateAt(n);
    }

    @Override
    public PropertiesView getPropertiesView() {
        return createUnsupported();
    }

    @Override
    public Res getResourceAt(int n) {
        return getChildAt(n);
    }

    @Override
    public Res createDefaultResource() {
        return createDefault();
    }

    @Override
    public ChannelState getStateAt(int n) {
        return getChildAt(n);
    }

    @Override
    public ChannelProperties getChannelProperties() {
        return createUnsupported();
    }

    @Override
    public ChannelData createDefaultChannelData() {
        return createDefault();
    }

    @Override
    public ModelObject getObjectAt(int n) {
        return getChildAt(n);
    }

    @Override
    public PropertiesDefinition getPropertiesDefinition() {
        return createUnsupported();
    }

    @Override
    public ClipTemplate createDefaultTemplate() {
        return createDefault();
    }

    @Override
    public ModelObject createDefaultObject() {
        return createDefault();
    }

    @Override
    public ItemFactory getItemFactory() {
        return createUnsupported();
    }


    @Override
    public Object clone() {
        // Returns whatever createDefault builds, without calling super.clone.
        return createDefault();
    }
}
