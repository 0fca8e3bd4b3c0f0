package com.drarovan.flt.widget.theme;

/**
 * The theme provider type its users pass around; none of its members is called yet.
 */
public interface ThemeProvider {
}
