/*
 * Two fill rules, WINDING and EVEN_ODD, for deciding which areas of a path are filled.
 */
package com.drarovan.graphics;

public enum FillRule
{
   WINDING, 
   EVEN_ODD;
}
