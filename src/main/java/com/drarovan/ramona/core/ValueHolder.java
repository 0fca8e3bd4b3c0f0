package com.drarovan.ramona.core;

/**
 * A model object whose values a widget type's descriptor reads and writes by member id (the state
 * of a panel item or of a display widget).
 */
public interface ValueHolder extends Res {
}
