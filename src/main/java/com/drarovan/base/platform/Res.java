/*
 * Per-thread holder giving each thread its own fresh ThreadFlags on first get, and keeping the
 * ThreadStateSource it was built with.
 */
package com.drarovan.base.platform;

class Res extends ThreadLocal<ThreadFlags> {
    final ThreadStateSource source;

    Res(final ThreadStateSource source) {
        this.source = source;
    }

    protected ThreadFlags newState() {
        return new ThreadFlags();
    }

    @Override
    protected ThreadFlags initialValue() {
        return newState();
    }

}
