package com.drarovan.flt.document.core.iface.clipboard.sample;

/**
 * One entry of the sample clipboard; its content is what a paste inserts.
 */
public interface SampleClipboardEntry {
  SampleClipboardData getContent();
}
