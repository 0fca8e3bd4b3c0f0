package com.drarovan.flt.widget.theme;

/**
 * The theme view type that ThemedEditorBase passes around; none of its members is called yet.
 */
public interface ThemeView {
}
