/*
 * A mutable flag, readable publicly and set only within the package.
 */
package com.drarovan.base.platform;

public class ThreadFlags {

    /**
     * Generic indicator flag.
     */
    boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
