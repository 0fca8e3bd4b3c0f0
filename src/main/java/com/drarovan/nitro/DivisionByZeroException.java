/*
 * Compiler error raised at the given position with the message "Division by 0".
 */
package com.drarovan.nitro;

class DivisionByZeroException extends CompilerException {
   public DivisionByZeroException(VersionTag position) {
      super(position, "Division by 0");
   }
}
