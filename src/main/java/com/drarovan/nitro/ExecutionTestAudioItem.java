package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ObjectType2;

/**
 * One audio buffer of an execution test: the audio port it belongs to, the block it is for, its
 * channel count, whether it is compressed and its samples. Described by ExecutionTestAudio.
 */
public class ExecutionTestAudioItem extends ModelObject {
    int portIndex = 0;
    int block = 0;
    int channelCount = 0;
    boolean compressed = false;
    double[] data = new double[0];

    public ExecutionTestAudioItem() {
    }

    @Override
    public ObjectType2 getType() {
        return ExecutionTestAudio.INSTANCE;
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

    protected void applyData(final double[] value) {
        if (!java.util.Arrays.equals(value, data)) {
            data = value;
            notifyChanged();
        }
    }
}
