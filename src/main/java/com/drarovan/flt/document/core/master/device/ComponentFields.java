/*
 * Its single method looks up a NumericParameter by a string key.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.NumericParameter;

public interface ComponentFields {
  NumericParameter get(String string);
}
