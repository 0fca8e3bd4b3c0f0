package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * The lane under a point of a note timeline: a note lane, given by its channel and key; its index
 * among the lanes is its key.
 */
public class NoteLaneHint implements LaneHint {
    private final int channel;
    private final int key;

    public NoteLaneHint(final int channel, final int key) {
        this.channel = channel;
        this.key = key;
    }

    public int getChannel() {
        return channel;
    }

    public int getKey() {
        return key;
    }

    @Override
    public int getLaneIndex() {
        return key;
    }
}
