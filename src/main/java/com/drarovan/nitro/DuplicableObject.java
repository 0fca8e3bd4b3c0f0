package com.drarovan.nitro;

import com.drarovan.ramona.core.Duplicable;

/**
 * A Nitro model object that a duplication session can copy.
 */
public interface DuplicableObject extends Duplicable, com.drarovan.ramona.core.CopyableObject {
}
