/*
 * Two-state visibility setting: visible or hidden.
 */
package com.drarovan.nitro;

public enum Visibility
{
   VISIBLE, HIDDEN
}
