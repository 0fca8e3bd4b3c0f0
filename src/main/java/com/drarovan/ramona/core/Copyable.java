package com.drarovan.ramona.core;

/**
 * A model object that can be copied: a copy is made by duplicating it with everything it holds,
 * see {@link ObjectCopier}.
 */
public interface Copyable extends Callback {
}
