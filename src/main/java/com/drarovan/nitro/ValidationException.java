/*
 * Package-private MessageException that only passes its message to the superclass.
 */
package com.drarovan.nitro;

import unnamed.MessageException;

class ValidationException extends MessageException {
   ValidationException(String message) {
      super(message);
   }
}
