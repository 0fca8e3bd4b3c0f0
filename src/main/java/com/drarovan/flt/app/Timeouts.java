package com.drarovan.flt.app;

import unnamed.Timeout;

/**
 * The time limits the application keeps: the not-responding timeout the audio preferences show.
 */
public class Timeouts
{
    private Timeout timeout;

    public Timeout getTimeout()
    {
        return this.timeout;
    }

    public void setTimeout(final Timeout timeout)
    {
        this.timeout = timeout;
    }
}
