/*
 * Contract for setting and clearing a boolean flag held by an observable value; each call takes
 * the flag and a boolean.
 */
package com.drarovan.ramona.core;

public interface FlagHandler
{
   void setFlag (AbstractObservableValue flag, boolean value);
   void clearFlag (AbstractObservableValue flag, boolean value);
}
