package com.drarovan.flt.widget.theme;

/**
 * The look and feel type that LabelRenderer2 passes around; none of its members is called yet.
 */
public interface LookAndFeel {
}
