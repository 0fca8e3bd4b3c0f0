package com.drarovan.base.serial;

import java.io.IOException;

/**
 * Writes the value of a stored setting.
 */
public interface DataWriter {

    void writeBoolean(boolean value) throws IOException;
}
