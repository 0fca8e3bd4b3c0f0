/*
 * Deferred step of the show-in-device-chain menu action. When it runs, it selects the device in
 * the chain panel and then scrolls that panel into view, in that order.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

class ShowInChainTask implements Runnable {
    ShowInChainTask(MiniDeviceWidget owner, DeviceChainPanel task, Device2 device) {
        this.owner = owner;
        this.task = task;
        this.device = device;
    }

    @Override
    public void run() {
        this.task.selectDevice(this.device);
        this.task.scrollIntoView();
    }

    final DeviceChainPanel task;
    final Device2 device;
    final MiniDeviceWidget owner;
}
