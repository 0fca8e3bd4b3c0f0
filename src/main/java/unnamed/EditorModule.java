package unnamed;

/**
 * The module an editor is shown in, as the note editor reads it: the module view's menus, with the
 * style palette of the editor's content and the style of its tab rows.
 */
public interface EditorModule extends ModuleView {
    StylePalette getTheme();

    TabStyle getTabStyle();
}
