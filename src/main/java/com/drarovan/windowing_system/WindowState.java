package com.drarovan.windowing_system;

/**
 * Four states a window can be in, from normal to fullscreen.
 */
public enum WindowState {
    NORMAL, MAXIMIZED, MINIMIZED, FULLSCREEN;
}
