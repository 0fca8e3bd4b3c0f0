/*
 * Five subpixel orders: DEFAULT, RGB, BGR, VRGB and VBGR.
 */
package com.drarovan.graphics;

public enum SubpixelOrder {
    DEFAULT, RGB, BGR, VRGB, VBGR;
}
