package com.drarovan.graphics;

import unnamed.Releasable;

/**
 * A releasable object that carries a name.
 */
public interface Nameable extends Releasable
{
    String getName ();
}
