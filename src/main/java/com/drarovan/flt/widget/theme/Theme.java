package com.drarovan.flt.widget.theme;

import unnamed.Color;
import unnamed.ColorSource;
import unnamed.DeviceModel;
import unnamed.ModuleView;
import unnamed.ThemeColors;
import unnamed.TrackItemRef;

/**
 * The look of the application's widgets: colours, fonts, borders and the style sets of each kind
 * of widget. Widgets get it from their style or theme provider, which hands it out as their module
 * view.
 */
public interface Theme extends ModuleView, TimelineTheme, unnamed.EditorStyles, BeigeTheme {
    /** Brings the theme's derived values up to date with its settings. */
    void update();

    /** The look of an editor's labels in this theme: its colours, fonts and styles. */
    LookAndFeel getLookAndFeel();

    PanelTheme getPanelTheme();

    HeaderThemeSet getHeaderThemes();

    RowTheme getRowTheme();

    TimelineStyle getTimelineStyle();

    Palette getPalette();

    /** The style lanes are drawn in: the palette's timeline style. */
    default ThemeStyle getLaneStyle() {
        return getPalette().getTimelineStyle();
    }

    /** The style rulers are drawn in: the timeline's, as the lanes they measure. */
    default ThemeStyle getRulerStyle() {
        return getPalette().getTimelineStyle();
    }

    /** The colours of a dialog, such as the license dialog's background. */
    DialogPalette getDialogPalette();

    ThemeDefaults getDefaults();

    DeviceModel getModel();

    ThemeValues getValues();

    StyleSet<unnamed.StyleKey> getStyles();

    Object getTrackRef();

    ThemeColorRef<Color> getPrimary();

    /** The colour of what a modulation moves a value to, such as a plot's target curve. */
    ThemeColorRef<unnamed.Color2> getModulationColor();

    ThemeColorRef<Color> getSecondary();

    ThemeColorRef<Color> getHighlight();

    ThemeColorRef<Color> getShadow();

    /** The colour of a control's value text. */
    ThemeColorRef<Color> getLabel();

    /** The colour a control is drawn in while its hardware control has not caught the value. */
    ThemeColorRef<Color> getActive();

    Object textColor();

    Object color(String name);

    /** The colour of the name: {@link #color(String)}. */
    default Object getColor(String name) {
        return color(name);
    }

    /** The background behind a clip launcher's slots: the palette's section background. */
    default unnamed.ClipItemRef getSlotBackground() {
        return getPalette().getSectionBackground();
    }

    StyleSet<Object> getBorderThemes();

    ThemeStrings getStrings();

    StyleSet<unnamed.ButtonStyle> getButtonStyles();

    ThemeColors getColors();

    /** The item references the theme's widgets take their look from. */
    ThemeItemRefs getItemRefs();

    /** The colours notes are drawn in, by the widget that shows them. */
    ColorSource getNoteColors();

    Object getAccentTextColor();

    Object getWarningTextColor();

    Object getPrimaryTextColor();

    /** The colour of secondary text. */
    Object getSecondaryTextColor();

    Object getPanelColor();

    /** The colour a widget's background is filled with. */
    Object getBackgroundColor();

    /** The colours of the curves of a plot. */
    PlotPalette getPlotPalette();

    /** The fill of a panel's background. */
    unnamed.Fill getPanelFill();

    DeviceStyles getDeviceStyles();

    TitleTheme getTitleStyle();

    /** The style of an editor's header row: its background and the insets around its controls. */
    HeaderStyle getHeader();

    ScopeSet getScopes();

    ButtonColors getButtonColors();

    StyleSet<Object> getFonts();

    /** The font of a section header. */
    Object getHeaderFont();

    /** The style of a row's or section's label. */
    unnamed.ClipItemRef labelStyle();

    /** The style of a label: {@link #labelStyle()}. */
    default unnamed.ClipItemRef getLabelStyle() {
        return labelStyle();
    }

    /** The style of a value shown beside its label. */
    unnamed.TrackItemRef getValueStyle();

    /** The style of the line that separates sections. */
    Object separatorStyle();

    /** The style of the border a framed section is drawn with. */
    Object getBorderRef();

    /** The style of a pane's header line. */
    Object headerStyle();

    /** The background of a panel that frames other widgets. */
    Object panelBackground();

    /** The background of a device panel's sections. */
    Object getPanelBackground();

    /** The styles of lists, by name. */
    StyleSet<Object> getListStyles();

    /** The colour of a level that rises towards its target. */
    ThemeColorRef<unnamed.Color2> getIncreaseColor();

    /** The colour of a level that falls towards its target. */
    ThemeColorRef<unnamed.Color2> getDecreaseColor();

    StyleSet<Object> getTrackHeaderStyles();

    /** The style of a track header strip: the primary one of the track header styles. */
    default unnamed.StripStyle getTrackHeaderStyle() {
        return (unnamed.StripStyle) getTrackHeaderStyles().getPrimary();
    }

    StyleSet<Object> getTrackBarStyles();

    StyleSet<TrackItemRef> getSliderStyles();

    StyleSet<Object> getHistogramStyles();
}
