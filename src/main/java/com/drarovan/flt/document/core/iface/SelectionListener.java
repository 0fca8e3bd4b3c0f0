/*
 * SelectionListener adds nothing to the ChangeListener it extends.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ChangeListener;

public interface SelectionListener extends ChangeListener {

}
