package com.drarovan.ramona.core;

/**
 * A model object as seen by one group of its users; every {@link ModelObject} is one.
 */
public interface DocumentObject extends Res {
   /** Where the object lies in its document: the path from the root down to it, as a document resolves it again. */
   default Object getPath() {
      return getKeyPath();
   }
}
