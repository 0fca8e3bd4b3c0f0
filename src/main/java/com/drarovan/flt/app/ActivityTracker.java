package com.drarovan.flt.app;

/**
 * Follows the user's activity in the application; MainApplication creates one for itself.
 */
final class ActivityTracker
{
    final MainApplication owner;

    ActivityTracker(final MainApplication owner)
    {
        this.owner = owner;
    }
}
