/*
 * Gives a textual description of an object.
 */
package com.drarovan.base.testing;

public interface Describable
{
  String describe();
}
