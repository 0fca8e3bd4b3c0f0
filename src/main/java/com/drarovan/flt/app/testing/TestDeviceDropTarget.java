package com.drarovan.flt.app.testing;

/**
 * A device as the place a dragged device is dropped onto.
 */
public class TestDeviceDropTarget extends AbstractTestObject {

    TestDeviceDropTarget(final TestDevice target) {
        super(target.getOwner());
        this.target = target;
    }

    /**
     * Drops the device onto the target: it goes right after the target in the target's chain, a
     * copy with the COPY modifier among the modifiers, else moved there.
     */
    public void drop(final TestDevice device, final int modifiers) {
        device.getCopier().paste(this.target, modifiers);
    }

    private final TestDevice target;
}
