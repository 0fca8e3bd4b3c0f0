package com.drarovan.nitro;

import com.drarovan.ramona.core.DataModel;

/**
 * One audio buffer of an execution test: the audio port it belongs to, the block it is for, its
 * channel count, whether it is compressed and its samples.
 */
public abstract class AudioPort extends DataModel {
    protected AudioPort() {
    }

    public int getPortIndex() {
        return portIndex;
    }

    public void setPortIndex(final int value) {
        applyPortIndex(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void applyPortIndex(final int value) {
        if (value != portIndex) {
            portIndex = value;
            notifyChanged();
        }
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(final int value) {
        applyBlock(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void applyBlock(final int value) {
        if (value != block) {
            block = value;
            notifyChanged();
        }
    }

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(final int value) {
        applyChannelCount(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void applyChannelCount(final int value) {
        if (value != channelCount) {
            channelCount = value;
            notifyChanged();
        }
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(final boolean value) {
        applyCompressed(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void applyCompressed(final boolean value) {
        if (value != compressed) {
            compressed = value;
            notifyChanged();
        }
    }

    public double[] getData() {
        return data;
    }

    public void setData(final double[] value) {
        applyData(value);
    }

    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void applyData(final double[] value) {
        if (!java.util.Arrays.equals(value, data)) {
            data = value;
            notifyChanged();
        }
    }

    int portIndex = 0;
    int block = 0;
    int channelCount = 0;
    boolean compressed = false;
    double[] data = new double[0];
}
