package com.drarovan.ramona.core;

/**
 * The observable boolean type its users pass around; none of its members is called yet.
 */
public interface ObservableBoolean {
}
