/*
 * A checked exception type that only forwards a message and a cause to Exception's constructors,
 * in all four combinations.
 */
package com.drarovan.flt.document.core.master.device;

public class DeviceException extends Exception
{

    public DeviceException()
    {
        super();
    }

    public DeviceException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DeviceException(String message)
    {
        super(message);
    }

    public DeviceException(Throwable cause)
    {
        super(cause);
    }
}
