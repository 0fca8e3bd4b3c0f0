package com.drarovan.flt.app;

/**
 * What the application does on its way out; MainApplication creates one for itself.
 */
final class ExitHandler
{
    final MainApplication owner;

    ExitHandler(final MainApplication owner)
    {
        this.owner = owner;
    }
}
