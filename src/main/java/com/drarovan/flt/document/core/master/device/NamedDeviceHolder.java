/*
 * Gives a named item a name with its flag set in one step: create calls init, which calls setName,
 * then completes initialisation. toString shows that name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AssertUtil;
import unnamed.NameHolder;

public class NamedDeviceHolder extends NamedItem implements NameHolder {

    public static NamedDeviceHolder create(final String name, int nameFlag) {
        final NamedDeviceHolder result = new NamedDeviceHolder();
        result.init(name, nameFlag);
        result.completeInit();
        assert AssertUtil.checkState(result.isInitComplete());
        return result;
    }

    protected NamedDeviceHolder() {
    }

    protected final void init(final String name, int nameFlag) {
        this.setName(name, nameFlag);
    }

    @Override
    public String toString() {
        return this.getName();
    }

}
