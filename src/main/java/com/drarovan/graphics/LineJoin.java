/*
 * Three line-join values: MITER, ROUND and BEVEL.
 */
package com.drarovan.graphics;

public enum LineJoin
{
   MITER, 
   ROUND, 
   BEVEL;
}
