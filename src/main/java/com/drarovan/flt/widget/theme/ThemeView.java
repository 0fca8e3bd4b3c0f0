package com.drarovan.flt.widget.theme;

import unnamed.NoteModel;

/**
 * The theme view type that ThemedEditorBase passes around.
 */
public interface ThemeView extends unnamed.ModuleView {
    NoteModel getActiveModel();
}
