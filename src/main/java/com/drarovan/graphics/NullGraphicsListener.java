/*
 * A Drawable that draws nothing and releases nothing; width and height are never assigned in this
 * class, so both report 0.
 */
package com.drarovan.graphics;

public class NullGraphicsListener implements Drawable {

    private int width;
    private int height;

    @Override
    public void release() {

    }

    @Override
    public void paint(GraphicsContext context, double x, double y, ImageFilter filter) {

    }

    @Override
    public void paint(GraphicsContext context, double x, double y) {

    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

}
