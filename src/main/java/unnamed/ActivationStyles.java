package unnamed;

/**
 * The styles of the activation panels, as a theme's style set holds them (ItemStyleSet): the font
 * of the trial status titles and the style of the trial button.
 */
public interface ActivationStyles {
    FontSpec getTitleFont();

    ButtonStyle getButtonStyle();
}
