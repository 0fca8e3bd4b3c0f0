/*
 * Kinds of sample clipboard content; SELECT_PARAM is the only constant.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

public enum SampleClipboardKind {
  SELECT_PARAM
}
