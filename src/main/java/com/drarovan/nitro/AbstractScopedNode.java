package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;

/**
 * The events of an execution test for one event port and block: the port, the block, the events'
 * bytes, the size of one event and their count.
 */
public abstract class AbstractScopedNode extends AbstractPropertyBag {
    protected AbstractScopedNode() {
    }

    /**
     * The node's own id, the base value every item answers for id 14.
     */
    public int getBaseValue() {
        return getId();
    }

    public int getPortIndex() {
        return portIndex;
    }

    public void setPortIndex(final int value) {
        updatePortIndex(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void updatePortIndex(final int value) {
        if (value != portIndex) {
            portIndex = value;
            notifyChanged();
        }
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(final int value) {
        updateBlock(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void updateBlock(final int value) {
        if (value != block) {
            block = value;
            notifyChanged();
        }
    }

    public byte[] getData() {
        return data;
    }

    public void setData(final byte[] value) {
        updateData(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void updateData(final byte[] value) {
        if (!java.util.Arrays.equals(value, data)) {
            data = value;
            notifyChanged();
        }
    }

    public int getEventSize() {
        return eventSize;
    }

    public void setEventSize(final int value) {
        updateEventSize(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void updateEventSize(final int value) {
        if (value != eventSize) {
            eventSize = value;
            notifyChanged();
        }
    }

    public int getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(final int value) {
        updateEventsCount(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void updateEventsCount(final int value) {
        if (value != eventsCount) {
            eventsCount = value;
            notifyChanged();
        }
    }

    int portIndex = 0;
    int block = 0;
    byte[] data = new byte[0];
    int eventSize = 0;
    int eventsCount = 0;
}
