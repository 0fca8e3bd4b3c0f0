/*
 * Three states: DEFAULT, OFF and ON.
 */
package com.drarovan.graphics;

public enum TriState
{
   DEFAULT, 
   OFF, 
   ON;
}
