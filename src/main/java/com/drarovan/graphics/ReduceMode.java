/*
 * Two reduce modes; Bitmap.convolve passes the ordinal, so SUM is 0 and SUMABS is 1 and reordering
 * changes that value.
 */
package com.drarovan.graphics;

public enum ReduceMode
{
   SUM, 
   SUMABS;
}
