/*
 * Declares an output sink for raw bytes and text, plus a flush.
 */
package com.drarovan.flt.document.core.iface;

public interface ByteSink {

   void writeBytes(byte[] bytes);

   void flush();

   void writeText(String txt);

}
