package com.drarovan.flt.app.testing;

import unnamed.DeviceSlot2;
import unnamed.MatrixSlot;

/**
 * Test wrapper for {@link DeviceSlot2}, a clip launcher slot of a track: an object of the type
 * {@link MatrixSlot} describes.
 */
public class TestMatrixSlot extends TestModelObject {

    public TestMatrixSlot(final DrarovanStudioTest test, final DeviceSlot2 model) {
        super(test, model);
    }

    /**
     * Creates a clip in the slot, of the kind the track plays, and returns it.
     */
    public TestNoteClipEvent createClip() {
        this.perform(() -> MatrixSlot.INSTANCE.getCreateClip().invoke((DeviceSlot2) this.model, java.util.Collections.emptyList()));
        return getClip();
    }

    /**
     * The clip in the slot, in the wrapper of its kind; null for an empty slot.
     */
    public TestNoteClipEvent getClip() {
        final Object clip = this.query(() -> MatrixSlot.INSTANCE.getClip().getValue((DeviceSlot2) this.model));
        return clip == null ? null : (TestNoteClipEvent) this.wrapIn(clip, TestNoteClipEvent.wrapperTypeOf(clip));
    }

    /**
     * Launches the slot.
     */
    public void trigger() {
        this.perform(() -> ((DeviceSlot2) this.model).trigger());
    }
}
