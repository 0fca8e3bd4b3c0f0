/*
 * Three line-cap values: BUTT, LINE and SQUARE.
 */
package com.drarovan.graphics;

public enum LineCap
{
   BUTT, 
   LINE, 
   SQUARE;
}
