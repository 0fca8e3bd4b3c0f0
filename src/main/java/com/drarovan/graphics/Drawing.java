package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Color;

/**
 * The drawing surface the timeline renderers paint on: paths, rectangles, colors and gradients,
 * in units that toPixels turns into device pixels.
 */
public interface Drawing
{
    void save();

    void restore();

    double getScale();

    double toPixels(double units);

    void setColor(Color color);

    void setGradient(Gradient gradient);

    Gradient createLinearGradient(double x0, double y0, double x1, double y1);

    void setLineWidth(double width);

    void setDash(double[] dashes);

    void moveTo(double x, double y);

    void lineTo(double x, double y);

    void rectangle(double x, double y, double width, double height);

    void addRectangle(DoubleRectangle rectangle);

    void stroke();

    void fill();
}
