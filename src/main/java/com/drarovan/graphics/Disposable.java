/*
 * A one-method contract for objects that give back their resources through dispose.
 */
package com.drarovan.graphics;

public interface Disposable
{
   void dispose();
}
