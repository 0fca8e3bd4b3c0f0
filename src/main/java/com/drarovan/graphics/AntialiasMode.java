/*
 * Antialiasing choices: DEFAULT, NONE, GRAY and SUBPIXEL; no behaviour attached here.
 */
package com.drarovan.graphics;

public enum AntialiasMode {
    DEFAULT,
    NONE,
    GRAY,
    SUBPIXEL
}
