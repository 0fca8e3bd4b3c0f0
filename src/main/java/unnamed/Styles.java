package unnamed;

/**
 * The styles widgets fall back on when they are given none: the default style draws text light
 * on the standard panel background, lists and headers on that background.
 */
public final class Styles {
    private static final Style DEFAULT = new NamedStyle(ClipItemRef.create("Text", Color2.LIGHT_GRAY),
        PanelColors.standard(), PanelColors.standard());

    private Styles() {
    }

    /** The style of a widget given no style of its own. */
    public static Style defaultStyle() {
        return DEFAULT;
    }

    /** A style of fixed colours, named as the theme names them. */
    private static final class NamedStyle implements Style {
        private final ClipItemRef textColor;
        private final ClipItemRef listBackground;
        private final ClipItemRef headerBackground;

        NamedStyle(final ClipItemRef textColor, final ClipItemRef listBackground, final ClipItemRef headerBackground) {
            this.textColor = textColor;
            this.listBackground = listBackground;
            this.headerBackground = headerBackground;
        }

        @Override
        public Object getTextColor() {
            return textColor;
        }

        @Override
        public Object getListBackground() {
            return listBackground;
        }

        @Override
        public Object getHeaderBackground() {
            return headerBackground;
        }
    }
}
