/*
 * Checks moving, copying and deleting a device that sits inside a slot of another device, using
 * the saved project "nested-device-in-slot-with-mappings". Each method opens that project fresh
 * and takes the first device on the first track's chain as the container. The nested device is the
 * first device in the container's "CONTENTS/DEVICE_CHAIN" slot. After the action, each method
 * checks the device counts of both chains. Each method also asserts that it runs on the test
 * runner thread.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestDevice;
import com.drarovan.flt.app.testing.TestDeviceChain;

import unnamed.AssertUtil;
import unnamed.InsertModifier;
import unnamed.NonLocalFileException;

@TestCategory(category = "Devices")
public class DeviceDragAndDropTests extends DrarovanStudioIntegrationTest
{
    @TestMethod
    public void moveNestedDeviceWithMappings() throws NonLocalFileException
    {
        assert AssertUtil.isTrue(isTestRunnerThread());
        final TestDeviceChain chain
            = openTestProject("nested-device-in-slot-with-mappings").getMainTracks().getTrack(0).getDeviceChain();
        final TestDevice slot = chain.getDevice(0);
        final TestDeviceChain nestedChain = slot
            .getSlot("CONTENTS/DEVICE_CHAIN").getChain().getDeviceChain();
        final TestDevice nestedLayer = nestedChain.getDevice(0);
        // Dropping with modifier bits 0 moves the device: the top chain goes to two devices, the
        // nested chain becomes empty, and the same TestDevice then reports the top chain as its
        // parent.
        slot.getDropTarget().drop(nestedLayer, 0);
        check("Top device count", chain.getDeviceCount()).isEqualTo(2);
        check("Nested device count", nestedChain.getDeviceCount()).isEqualTo(0);
        check("Nested device is in top chain", nestedLayer.getParentChain()).isSameAs(chain);
    }

    @TestMethod
    public void copyNestedDeviceWithMappings() throws NonLocalFileException
    {
        assert AssertUtil.isTrue(isTestRunnerThread());
        final TestDeviceChain chain
            = openTestProject("nested-device-in-slot-with-mappings").getMainTracks().getTrack(0).getDeviceChain();
        final TestDevice slot = chain.getDevice(0);
        final TestDeviceChain nestedChain = slot
            .getSlot("CONTENTS/DEVICE_CHAIN").getChain().getDeviceChain();
        final TestDevice nestedLayer = nestedChain.getDevice(0);
        // With the COPY bit the top chain still gains a device, but the original stays in the
        // nested chain, so the nested count remains 1.
        slot.getDropTarget().drop(nestedLayer, InsertModifier.COPY.getBit());
        check("Top device count", chain.getDeviceCount()).isEqualTo(2);
        check("Nested device count", nestedChain.getDeviceCount()).isEqualTo(1);
        check("Nested device is still in nested chain", nestedLayer.getParentChain()).isSameAs(nestedChain);
    }

    @TestMethod
    public void deleteNestedDeviceWithMappings() throws NonLocalFileException
    {
        assert AssertUtil.isTrue(isTestRunnerThread());
        final TestDeviceChain chain
            = openTestProject("nested-device-in-slot-with-mappings").getMainTracks().getTrack(0).getDeviceChain();
        final TestDeviceChain nestedChain = chain
            .getDevice(0).getSlot("CONTENTS/DEVICE_CHAIN").getChain().getDeviceChain();
        // Deleting the nested device leaves the container as the top chain's only device.
        nestedChain.getDevice(0).delete();
        check("Top device count", chain.getDeviceCount()).isEqualTo(1);
        check("Nested device count", nestedChain.getDeviceCount()).isEqualTo(0);
    }
}
