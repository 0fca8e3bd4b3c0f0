package com.drarovan.base.platform;

/**
 * A stream of values read and written one after another.
 */
public interface ValueStream {

    double readDouble();

    void writeFloat(float value);
}
