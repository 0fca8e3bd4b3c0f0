package com.drarovan.ramona.core;

import unnamed.BooleanValueParameter;

/**
 * A boolean value that can be observed: its users read it, listen to it and bind views to it.
 */
public interface ObservableBoolean extends BooleanValueParameter {
}
