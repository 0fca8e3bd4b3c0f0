/*
 * A value editor that redraws itself whenever its boolean value changes and, while that value is
 * true, works on the theme view's active model instead of the one set on it.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeView;

public class ThemedEditorBase extends ValueEditorBase implements ThemedEditor {
    protected ThemedEditorBase() {
    }

    @Override
    protected void onValueChanged(final boolean previous) {
        super.onValueChanged(previous);
        refresh();
    }

    @Override
    public NoteModel getCurrentModel() {
        if (value) {
            return getThemeView().getActiveModel();
        }
        return super.getCurrentModel();
    }

    public ThemeView getThemeView() {
        return (ThemeView) super.getView();
    }

    @Override
    public ModuleView getView() {
        return getThemeView();
    }
}
