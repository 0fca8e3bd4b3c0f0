/*
 * NamedFileRef adds nothing to the NamedItem2 it extends.
 */
package com.drarovan.flt.document.core.iface;

public interface NamedFileRef extends NamedItem2 {

}
