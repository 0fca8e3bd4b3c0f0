package com.drarovan.base.io;

import com.drarovan.base.serial.SerialWriter;
import com.drarovan.ramona.serial.SerialContext;

import java.io.IOException;

/**
 * A value that writes itself to a serial stream and compares itself with another such value.
 */
public interface SerialValue {

    void write(SerialWriter out, SerialContext context) throws IOException;

    boolean isEquivalent(SerialValue other);
}
