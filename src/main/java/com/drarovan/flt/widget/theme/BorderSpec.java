package com.drarovan.flt.widget.theme;

import java.util.EnumSet;

import com.drarovan.base.geom.Edge;

import unnamed.Border;

/**
 * The border a theme gives a panel or header; made into a border with the given edges left out.
 */
public interface BorderSpec {
    Border toBorder(EnumSet<Edge> hiddenEdges);
}
