package com.drarovan.flt.app;

import unnamed.Action;

/**
 * An operation under way: the callback to tell when it ends, if any, and the result it will hand
 * over, set before it completes.
 */
class PendingOperation
{
    final Action callback;
    Object result;

    PendingOperation(final Action callback)
    {
        this.callback = callback;
    }

    void setResult(final Object result)
    {
        this.result = result;
    }
}
