package com.drarovan.flt.widget.theme;

import java.util.EnumSet;

import com.drarovan.base.geom.Edge;

import unnamed.Border;

/**
 * A border style that is made into a border with the given sides left out.
 */
public interface SideBorder {
    Border forSides(EnumSet<Edge> hiddenSides);
}
