/*
 * ParameterView extends ParameterHolder and adds no further methods.
 */
package com.drarovan.flt.document.core.iface;

public interface ParameterView extends ParameterHolder {

}
