/*
 * Abstract base for test resources, adding nothing to TestResourceBase.
 */
package com.drarovan.flt.app.testing;

public abstract class Res extends TestResourceBase {


    protected Res(final DrarovanStudioTest test) {
        super(test);
    }

}
