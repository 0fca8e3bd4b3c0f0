package com.drarovan.flt.document.core.iface;

/**
 * What a {@link ParameterHolder} exposes as its one parameter.
 */
public interface Parameter {
}
