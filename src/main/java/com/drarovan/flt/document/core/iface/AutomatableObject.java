package com.drarovan.flt.document.core.iface;

/**
 * The object an automation lane automates: a value holder (AbstractAutomationLane resolves its
 * expression through NoteExpressions.resolveExpression).
 */
public interface AutomatableObject extends ValueHolder {
}
