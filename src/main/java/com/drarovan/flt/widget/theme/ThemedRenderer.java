package com.drarovan.flt.widget.theme;

/**
 * The themed renderer type its users pass around; none of its members is called yet.
 */
public interface ThemedRenderer {
}
