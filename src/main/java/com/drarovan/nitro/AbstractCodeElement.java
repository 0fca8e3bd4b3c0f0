/*
 * Abstract base for code elements that write themselves as source text through an indenting writer
 * and carry an index, either non-negative or -1 when unset.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Assertions;

abstract class AbstractCodeElement {
   AbstractCodeElement(int index) {
      assert Assertions.check(index >= 0 || index == -1);

      this.index = index;
   }

   abstract void writeSource(com.drarovan.base.io.IndentingWriter writer) throws IOException;

   protected int index = -1;
}
