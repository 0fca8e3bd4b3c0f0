/*
 * Handle for a titled top-level window that adds control over its title, document file, position,
 * size and bounds, with or without animation or insets, as well as resizability, title bar height
 * and window state. Position, size and animated bounds also take a winFromOverlay flag.
 */
package com.drarovan.windowing_system;

import java.io.File;

public interface TitledWindowHandle extends TopLevelWindowHandle {

    public void setPosition(int x, int y, boolean winFromOverlay);

    public void setSize(int width, int height, boolean winFromOverlay);

    public void setBoundsAnimated(int x, int y, int width, int height,
                                  boolean animFlag, boolean winFromOverlay);

    public void setTitle(String title);

    public void setDocumentFile(File file);

    public void setBounds(int x, int y, int width, int height);

    public void setResizable(boolean flag);

    public WindowState getState();

    public void setState(WindowState state);

    public void minimize();

    public void maximize();

    public void setBoundsWithInsets(int x, int y, int width, int height,
                                    int insets);

    public void setTitleBarHeight(int height);
}
