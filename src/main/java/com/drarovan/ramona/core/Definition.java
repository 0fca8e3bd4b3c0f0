package com.drarovan.ramona.core;

/**
 * The definition of a parameter, as a control's pivot parameter gives it.
 */
public interface Definition {
}
