package com.drarovan.extension.controller.api;

/** Where a label sits relative to its hardware element. */
public enum RelativePosition {
   INSIDE
}
