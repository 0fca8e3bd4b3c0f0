package com.drarovan.flt.document.core.iface;

/**
 * A parameter that owns others: the parent a document node gives as its parameter.
 */
public interface ParameterOwner extends Parameter {
}
