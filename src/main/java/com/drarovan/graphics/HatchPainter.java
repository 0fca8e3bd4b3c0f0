package com.drarovan.graphics;

import unnamed.Color2;

/**
 * Paints diagonal hatching, stripes of two colors, into a rectangle.
 */
public final class HatchPainter
{
    private HatchPainter()
    {
    }

    public static void drawHatch(GraphicsContext context, double phase, double x, double y, double width,
            double height, Color2 color1, Color2 color2, int gap)
    {
        NativeGraphicsUtil.drawHatch(context, phase, x, y, width, height, color1, color2, gap);
    }
}
