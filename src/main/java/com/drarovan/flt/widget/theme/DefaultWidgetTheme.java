/*
 * Holds the program's default look as a table of named colours and several sets of named styles
 * and fonts, all filled in the constructor, and serves them through many interface getters. Most
 * getters either look a style up by name in the style set and cast it to the asked-for type, or
 * turn a colour name into a reference. colorRef returns a lambda that reads the colour table only
 * when it is resolved, so the table's current entry is used, and plainColorRef converts that
 * result to a Color. The inner styles are non-static classes, so each reads the theme's colour
 * table and fonts on every call, and several getters share one style object between their roles.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.geom.Edge;
import com.drarovan.base.geom.Side;
import com.drarovan.ramona.core.ModelObject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AbstractModuleBinding;
import unnamed.ActionScope;
import unnamed.BorderDefinition;
import unnamed.ClipItemRef;
import unnamed.Color;
import unnamed.Color2;
import unnamed.LabelStyle;
import unnamed.LayerModel;
import unnamed.LocalizedString;
import unnamed.ModuleRegistry;
import unnamed.PaintValue;
import unnamed.StateStyles;
import unnamed.StyleKey;
import unnamed.StyleLayer;
import unnamed.StyleSheet;
import unnamed.Target;
import unnamed.ThemeColor;
import unnamed.ThemeColors;
import unnamed.TrackItemRef;
import unnamed.TrackModel;
import unnamed.ViewMenu;

/**
 * The program's built-in widget theme ({@link WidgetTheme#getDefault()}): a table of named colours,
 * the named styles, fonts, strings and style layers, and the palettes of the five selection states.
 * Widgets hold it as their module view and read it as their theme, their theme context and the style
 * of their timeline; the application's theme is the same object, and a header's beige theme. Its look
 * and feel draws editors' labels.
 */
public class DefaultWidgetTheme extends ModelObject implements WidgetTheme, ThemeContext, Theme {
    /**
     * Keys are the exact, case-sensitive colour names passed to putColor. Putting a name a second
     * time replaces its entry, while insertion order is kept for iteration.
     */
    private final Map<String, ClipItemRef> colorTable = new LinkedHashMap<>();
    /**
     * The set is given the theme while the theme is still being built. Field initialisers run in
     * declaration order, so the colour table exists by then but is still empty.
     */
    private final ThemeStyleSet styles = new ThemeStyleSet(this);
    private final NamedStyleSet<Object> fonts = new NamedStyleSet<>();
    private final NamedStyleSet<Object> borderThemes = new NamedStyleSet<>();
    private final NamedStyleSet<unnamed.ButtonStyle> buttonStyles = new NamedStyleSet<>();
    private final NamedStyleSet<Object> listStyles = new NamedStyleSet<>();
    private final NamedStyleSet<Object> trackHeaderStyles = new NamedStyleSet<>();
    private final NamedStyleSet<Object> trackBarStyles = new NamedStyleSet<>();
    private final NamedStyleSet<TrackItemRef> sliderStyles = new NamedStyleSet<>();
    private final NamedStyleSet<Object> histogramStyles = new NamedStyleSet<>();
    private final NamedStyleSet<Object> iconStyles = new NamedStyleSet<>();
    /**
     * Filled lazily by the "Scopes" style, which creates one Scope per name on first lookup and
     * returns that same Scope on every later lookup.
     */
    private final Map<String, Scope> scopes = new HashMap<>();
    private final Look lookAndFeel = new Look();
    private final Map<String, LocalizedString> strings = new HashMap<>();
    /**
     * getMenus hands out this map itself, not a copy, so callers' puts land in the theme.
     */
    private final Map<String, ViewMenu> menus = new LinkedHashMap<>();
    private final Layers layers = new Layers();
    private final ThemeColors trackColors = new ThemeColors();
    /**
     * The five palettes each get this theme and their state name. The default one is returned by
     * both getPalette and defaultPalette, so those are the same object.
     */
    private final StatePalette defaultPalette = new StatePalette(this, "Default");
    private final StatePalette selectedPalette = new StatePalette(this, "Selected");
    private final StatePalette implicitPalette = new StatePalette(this, "Implicit");
    private final StatePalette unfocusedPalette = new StatePalette(this, "Unfocused");
    private final StatePalette outlinePalette = new StatePalette(this, "Outline");
    /**
     * Strips is an inner class and is built before the constructor body runs. This is fine because
     * its colour references resolve only when drawn, after putColor has filled the table.
     */
    private final StripPalette noteStrips = new Strips("Note Strip");
    private final StripPalette waveStrips = new Strips("Wave Strip");
    private TrackModel trackModel;
    private ThemeDocumentContext documentContext;
    private unnamed.DeviceModel model;
    private Object trackRef;

    public DefaultWidgetTheme() {
        // Values are ARGB ints with alpha in the top byte. For example 0xff is fully opaque, and
        // "Overlay" has 0x40, which is 64 of 255, about 25% opaque.
        putColor("Background", 0xff2b2b2b);
        putColor("Selected Background", 0xff3c4a5c);
        putColor("Accent", 0xfff08c1e);
        putColor("Overlay", 0x40ffffff);
        putColor("Text", 0xffd2d2d2);
        putColor("Inside", 0xff333333);
        putColor("Outside", 0xff262626);
        putColor("Lane Border", 0xff1e1e1e);
        putColor("Border", 0xff151515);
        putColor("Line", 0xff5a5a5a);
        putColor("Fill", 0xff7a7a7a);
        putColor("Selected", 0xfff0a050);
        putColor("Default", 0xff8ab4e6);
        putColor("Selected Line", 0xfff0a050);
        putColor("Selected Fill", 0xfff5c58c);
        putColor("Base", 0xff303030);
        putColor("Panel", 0xff363636);
        putColor("Section Background", 0xff2f2f2f);
        putColor("Field Background", 0xff202020);
        putColor("Row Background", 0xff313131);
        putColor("Icon", 0xffbebebe);
        putColor("Dimmed", 0xff7d7d7d);
        putColor("Secondary Text", 0xff9a9a9a);
        putColor("Warning", 0xffe05a4b);
        putColor("Highlight", 0xff4a4a4a);
        putColor("Shadow", 0xff101010);
        putColor("Arrow", 0xffd2d2d2);
        putColor("Modulation", 0xff52c7e0);
        putColor("Increase", 0xff6cc36a);
        putColor("Decrease", 0xffe05a4b);
        putColor("Note Strip Background", 0xff283341);
        putColor("Note Strip Border", 0xff8ab4e6);
        putColor("Wave Strip Background", 0xff2c3a2c);
        putColor("Wave Strip Border", 0xff8fcf8a);
        // Colours the program looks up by these names.
        putColor("Send (pre) value color", 0xff52c7e0);
        putColor("Send (post) value color", 0xfff08c1e);
        putColor("Panel Yellow", 0xffe8c547);
        putColor("Dialog Background", 0xff2f2f2f);
        // DialogStyle is a StatePalette for the state "Dialog". getDialogPalette reads it back by
        // this name.
        styles.put("Dialog", new DialogStyle());
        // Fonts, button styles and widget styles the program looks up by these names.
        putFonts(12, "Default", "Label", "Monospace", "Text Primary");
        putFonts(10, "Small", "Caption", "Licence Badge");
        putFonts(11, "Detail", "Bold Smaller");
        putFonts(13, "Header");
        putFonts(14, "Alert Regular");
        putFonts(16, "Title");
        // buttonStyles is a set apart from styles. "Icon button" also appears in iconStyles below
        // as a separate entry of another type.
        buttonStyles.put("Icon button", new ButtonLook("Icon"));
        buttonStyles.put("Borderless Hover", new ButtonLook(ThemeColors.TEXT.getName()));
        buttonStyles.put("Strokeless", new ButtonLook(ThemeColors.TEXT.getName()));
        // Each of the four names gets its own ButtonLook instance, all drawn in the text colour.
        for (final String name : new String[] {"View", "Borderless", "Underline", "Filled automation type chooser"}) {
            styles.put(name, new ButtonLook(ThemeColors.TEXT.getName()));
        }
        styles.put("Timeline Toolbar Button", new ButtonLook("Icon"));
        styles.put("Borderless Backgroundless", new ButtonLook("Icon"));
        // One TitleStyle is registered under both "Title" and "Values". getTitleStyle and
        // getValues therefore return the same object, which implements both TitleTheme and
        // ThemeValues.
        final TitleStyle title = new TitleStyle();
        styles.put("Title", title);
        styles.put("Values", title);
        styles.put("Defaults", new Defaults());
        // One StateLooks serves both "Item" and "Device", so getItemStyles and getDeviceStyles
        // return the same object.
        final StateLooks looks = new StateLooks();
        styles.put("Item", looks);
        styles.put("Device", looks);
        styles.put("Header", new HeaderLook());
        styles.put("Activation", new ActivationLook());
        // Registers the pairs that getControlStyles, getSourceStyles and getTargetStyles read. For
        // example "Source" is drawn in the text colour and "Source Inactive" in "Dimmed".
        for (final String name : new String[] {"Control", "Source", "Target"}) {
            styles.put(name, new ButtonLook(ThemeColors.TEXT.getName()));
            styles.put(name + " Inactive", new ButtonLook("Dimmed"));
        }
        // The intersection cast lets one lambda be both a RowTheme and a StyleKey, so it can go
        // into the style set and be cast back later. Java allows this only if StyleKey adds no
        // abstract method. The lambda reads the table entry at call time.
        styles.put("Row", (RowTheme & StyleKey) () -> colorTable.get("Row Background"));
        // colorValue resolves "Panel" anew on each call, with no widget context.
        styles.put("Button Colors", (ButtonColors & StyleKey) () -> colorValue("Panel"));
        // Styles the timeline, panel, header and note widgets look up by these names: borders stroked
        // in the border colour, notes and plots in the default colour, marker lines in the marker's own.
        final BorderDefinition border = BorderDefinition.create("Border", ThemeColor.named("Border"), 1.0);
        // Nested lambdas: the style returns a BorderSpec, and that spec turns hidden edges into
        // the shared border for the matching sides.
        styles.put("Base", (BaseStyle & StyleKey) () -> hidden -> border.getBorder(sides(hidden)));
        styles.put("Panel", (PanelTheme & StyleKey) () -> hidden -> border.getBorder(sides(hidden)));
        styles.put("Notes", new NoteColors());
        // Plot colours resolve "Default" against whatever object the caller passes.
        styles.put("Plot", (PlotPalette & StyleKey) plot -> colorRef("Default").resolve(plot));
        styles.put("Scopes", (ScopeSet & StyleKey) name -> scopes.computeIfAbsent(name, Scope::new));
        // Three nested lambdas. The innermost returns the colour it is given unchanged, so marker
        // lines keep their own colour.
        final MarkerStyle markers = () -> context -> color -> color;
        styles.put("Timeline", (TimelineStyle & StyleKey) () -> markers);
        styles.put("Header Themes", new HeaderThemes());
        styles.put("Item Refs", new ItemRefs());
        // The icon style looks "Icon" up at call time and returns the table's entry, not a
        // resolved colour.
        iconStyles.put("Icon button", (unnamed.IconStyle) () -> colorTable.get("Icon"));
    }

    /** The sides of a border (right, bottom) among the edges. */
    private static EnumSet<Side> sides(final EnumSet<Edge> edges) {
        // Matches by constant name. Each Side is checked against the Edge with the same name, and
        // an edge with no same-named side is left out. Edge.valueOf throws
        // IllegalArgumentException for any Side name that Edge lacks, so every Side name must
        // exist in Edge.
        final EnumSet<Side> sides = EnumSet.noneOf(Side.class);
        for (final Side side : Side.values()) {
            if (edges.contains(Edge.valueOf(side.name()))) {
                sides.add(side);
            }
        }
        return sides;
    }

    private void putFonts(final int size, final String... names) {
        for (final String name : names) {
            fonts.put(name, new ThemeFont(name, size));
        }
    }

    /**
     * Wraps the colour in a ClipItemRef under its own name, so later lookups resolve through
     * getColorFor.
     */
    private void putColor(final String name, final int argb) {
        colorTable.put(name, ClipItemRef.create(name, Color2.fromArgb(argb)));
    }

    /** The theme's colour of the name, as drawn in the context; null where the theme has no such colour. */
    public ThemeColorRef<Color2> colorRef(final String name) {
        // The table is read when resolve runs, not when the reference is made. A context that is
        // not a Target is passed on as null, and an unknown name gives null.
        return context -> {
            final ClipItemRef color = colorTable.get(name);
            return color == null ? null : color.getColorFor(context instanceof Target ? (Target) context : null);
        };
    }

    /**
     * Copies the four channels from Color2 into a Color. A missing name stays null instead of
     * producing a colour.
     */
    private ThemeColorRef<Color> plainColorRef(final String name) {
        return context -> {
            final Color2 c = colorRef(name).resolve(context);
            return c == null ? null : new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
        };
    }

    @Override
    public ItemStyleSet getStyles() {
        return styles;
    }

    @Override
    public StyleSet<Object> getFonts() {
        return fonts;
    }

    @Override
    public BaseStyle getBaseStyle() {
        // The cast holds because the constructor puts a BaseStyle lambda under "Base". Replacing
        // that entry with another type would make this call throw ClassCastException.
        return (BaseStyle) styles.get("Base");
    }

    @Override
    public ItemStyles getItemStyles() {
        return (ItemStyles) styles.get("Item");
    }

    @Override
    public HeaderStyle getHeaderStyle() {
        return (HeaderStyle) styles.get("Header");
    }

    @Override
    public TrackItemRef getAbstractSpec() {
        return (TrackItemRef) styles.get("Abstract Spec");
    }

    @Override
    public StateStyles<StyleSheet> getControlStyles() {
        // Pairs the active style with its "Inactive" counterpart, both registered in the
        // constructor's loop over Control, Source and Target.
        return new StateStyles<>((StyleSheet) styles.get("Control"), (StyleSheet) styles.get("Control Inactive"));
    }

    @Override
    public StateStyles<LabelStyle> getSourceStyles() {
        return new StateStyles<>((LabelStyle) styles.get("Source"), (LabelStyle) styles.get("Source Inactive"));
    }

    @Override
    public StateStyles<LabelStyle> getTargetStyles() {
        return new StateStyles<>((LabelStyle) styles.get("Target"), (LabelStyle) styles.get("Target Inactive"));
    }

    @Override
    public ThemeStrings getStrings() {
        // A method reference bound to the map. Later puts are seen, and an unknown key gives null.
        return strings::get;
    }

    @Override
    public TrackModel getTrackModel() {
        return trackModel;
    }

    @Override
    public ThemeColors getColors() {
        return trackColors;
    }

    @Override
    public Map<String, ViewMenu> getMenus() {
        return menus;
    }

    @Override
    public StyleLookup getWidgetStyles() {
        // Like getColorTable, this is a live view that looks names up in the style set at each
        // call.
        return styles::get;
    }

    @Override
    public LayerModel getLayers() {
        return layers;
    }

    @Override
    public ColorTable getColorTable() {
        // Returns the ClipItemRef stored under the name, or null for an unknown name.
        return colorTable::get;
    }

    @Override
    public ThemeDocumentContext getDocumentContext() {
        return documentContext;
    }

    @Override
    public StatePalette getPalette() {
        return defaultPalette;
    }

    @Override
    public ThemePalette defaultPalette() {
        return defaultPalette;
    }

    @Override
    public ThemePalette selectedPalette() {
        return selectedPalette;
    }

    @Override
    public ThemePalette implicitPalette() {
        return implicitPalette;
    }

    @Override
    public ThemePalette unfocusedPalette() {
        return unfocusedPalette;
    }

    @Override
    public ThemePalette outlinePalette() {
        return outlinePalette;
    }

    StripPalette getNoteStrips() {
        return noteStrips;
    }

    StripPalette getWaveStrips() {
        return waveStrips;
    }

    /** What the theme's style stands for: the theme itself. */
    @Override
    public Object getItemRef() {
        // The theme's style stands for the theme object itself.
        return this;
    }

    @Override
    public ThemeColorRef<Color2> background() {
        return colorRef("Background");
    }

    @Override
    public ThemeColorRef<Color2> selectedBackground() {
        return colorRef("Selected Background");
    }

    @Override
    public ThemeColorRef<Color2> accent() {
        return colorRef("Accent");
    }

    @Override
    public ThemeColorRef<Color2> overlay() {
        return colorRef("Overlay");
    }

    @Override
    public ThemeColorRef<Color2> getLabelColor() {
        return colorRef(ThemeColors.TEXT.getName());
    }

    @Override
    public ThemeColorRef<Color> getInside() {
        return plainColorRef("Inside");
    }

    @Override
    public ThemeColorRef<Color> getOutside() {
        return plainColorRef("Outside");
    }

    @Override
    public ThemeColorRef<Color2> getLaneBorder() {
        return colorRef("Lane Border");
    }

    @Override
    public ThemeColorRef<Color2> getBorderColor() {
        return colorRef("Border");
    }

    /** Tells the theme's listeners that its values changed, so what they derive from them is drawn anew. */
    @Override
    public void update() {
        // notifyChanged comes from ModelObject and tells the theme's listeners to derive their
        // values again.
        notifyChanged();
    }

    /**
     * Resolves with no widget context, and reads the channels directly. The name must be in the
     * colour table, or the null result throws NullPointerException here.
     */
    private unnamed.ColorValue colorValue(final String name) {
        final Color2 c = colorRef(name).resolve(null);
        return new unnamed.ColorValue(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    /** The theme's colour of the name; null where the theme has no such colour. */
    @Override
    public Object color(final String name) {
        // Resolves with no widget context, so any per-widget variation in getColorFor is not
        // applied here.
        return plainColorRef(name).resolve(null);
    }

    private Color plainColor(final String name) {
        return plainColorRef(name).resolve(null);
    }

    @Override
    public HeaderStyle getHeader() {
        return getHeaderStyle();
    }

    @Override
    public TimelineStyle getTimelineStyle() {
        return (TimelineStyle) styles.get("Timeline");
    }

    @Override
    public ClipItemRef labelStyle() {
        return colorTable.get(ThemeColors.TEXT.getName());
    }

    @Override
    public StyleSet<Object> getTrackHeaderStyles() {
        return trackHeaderStyles;
    }

    @Override
    public ThemeColorRef<Color> getPrimary() {
        // "Default" is the colour notes and plots are also drawn in, through NoteColors and the
        // "Plot" style.
        return plainColorRef("Default");
    }

    @Override
    public PanelTheme getPanelTheme() {
        return (PanelTheme) styles.get("Panel");
    }

    @Override
    public HeaderThemeSet getHeaderThemes() {
        return (HeaderThemeSet) styles.get("Header Themes");
    }

    @Override
    public RowTheme getRowTheme() {
        return (RowTheme) styles.get("Row");
    }

    @Override
    public DialogPalette getDialogPalette() {
        return (DialogPalette) styles.get("Dialog");
    }

    @Override
    public ThemeDefaults getDefaults() {
        return (ThemeDefaults) styles.get("Defaults");
    }

    @Override
    public unnamed.DeviceModel getModel() {
        return model;
    }

    @Override
    public ThemeValues getValues() {
        return (ThemeValues) styles.get("Values");
    }

    @Override
    public Object getTrackRef() {
        return trackRef;
    }

    @Override
    public ThemeColorRef<Color2> getModulationColor() {
        return colorRef("Modulation");
    }

    @Override
    public ThemeColorRef<Color> getSecondary() {
        // The secondary colour is the table's "Selected" entry.
        return plainColorRef("Selected");
    }

    @Override
    public ThemeColorRef<Color> getHighlight() {
        return plainColorRef("Highlight");
    }

    @Override
    public ThemeColorRef<Color> getShadow() {
        return plainColorRef("Shadow");
    }

    @Override
    public ThemeColorRef<Color> getLabel() {
        return plainColorRef(ThemeColors.TEXT.getName());
    }

    @Override
    public ThemeColorRef<Color> getActive() {
        return plainColorRef("Accent");
    }

    @Override
    public Object textColor() {
        return plainColor(ThemeColors.TEXT.getName());
    }

    @Override
    public StyleSet<Object> getBorderThemes() {
        return borderThemes;
    }

    @Override
    public StyleSet<unnamed.ButtonStyle> getButtonStyles() {
        return buttonStyles;
    }

    @Override
    public StyleSet<Object> getIconStyles() {
        return iconStyles;
    }

    @Override
    public LookAndFeel getLookAndFeel() {
        return lookAndFeel;
    }

    @Override
    public ThemeItemRefs getItemRefs() {
        return (ThemeItemRefs) styles.get("Item Refs");
    }

    @Override
    public unnamed.ColorSource getNoteColors() {
        return (unnamed.ColorSource) styles.get("Notes");
    }

    @Override
    public Object getAccentTextColor() {
        return plainColor("Accent");
    }

    @Override
    public Object getWarningTextColor() {
        return plainColor("Warning");
    }

    @Override
    public Object getPrimaryTextColor() {
        return plainColor(ThemeColors.TEXT.getName());
    }

    @Override
    public Object getSecondaryTextColor() {
        return plainColor("Secondary Text");
    }

    @Override
    public unnamed.ThemeColor getPanelColor() {
        // Uses WidgetTheme's default implementation of this method rather than one of its own.
        return WidgetTheme.super.getPanelColor();
    }

    @Override
    public Object getBackgroundColor() {
        return plainColor("Background");
    }

    @Override
    public PlotPalette getPlotPalette() {
        return (PlotPalette) styles.get("Plot");
    }

    @Override
    public unnamed.Fill getPanelFill() {
        return (unnamed.Fill) styles.get("Panel Fill");
    }

    @Override
    public DeviceStyles getDeviceStyles() {
        return (DeviceStyles) styles.get("Device");
    }

    @Override
    public TitleTheme getTitleStyle() {
        return (TitleTheme) styles.get("Title");
    }

    @Override
    public ScopeSet getScopes() {
        return (ScopeSet) styles.get("Scopes");
    }

    @Override
    public ButtonColors getButtonColors() {
        return (ButtonColors) styles.get("Button Colors");
    }

    @Override
    public Object getHeaderFont() {
        // Returns the size-13 ThemeFont put under "Header" by the constructor.
        return fonts.get("Header");
    }

    @Override
    public TrackItemRef getValueStyle() {
        return (TrackItemRef) styles.get("Value");
    }

    @Override
    public Object separatorStyle() {
        return styles.get("Separator");
    }

    @Override
    public Object getBorderRef() {
        return styles.get("Border");
    }

    @Override
    public Object headerStyle() {
        return styles.get("Header");
    }

    @Override
    public Object panelBackground() {
        return plainColor("Panel");
    }

    @Override
    public Object getPanelBackground() {
        return styles.get("Panel Background");
    }

    @Override
    public StyleSet<Object> getListStyles() {
        return listStyles;
    }

    @Override
    public ThemeColorRef<Color2> getIncreaseColor() {
        return colorRef("Increase");
    }

    @Override
    public ThemeColorRef<Color2> getDecreaseColor() {
        return colorRef("Decrease");
    }

    @Override
    public StyleSet<Object> getTrackBarStyles() {
        return trackBarStyles;
    }

    @Override
    public StyleSet<TrackItemRef> getSliderStyles() {
        return sliderStyles;
    }

    @Override
    public StyleSet<Object> getHistogramStyles() {
        return histogramStyles;
    }

    @Override
    public Object getEmptyStyle() {
        return styles.get("Empty");
    }

    /** The background and border of a kind of strip: the theme's colours named for it ("Note Strip Background"). */
    private final class Strips implements StripPalette {
        /**
         * The prefix of the colour names. For example "Note Strip" reads "Note Strip Background"
         * and "Note Strip Border".
         */
        private final String kind;

        Strips(final String kind) {
            this.kind = kind;
        }

        @Override
        public ThemeColorRef<Color2> getBackground() {
            // The reference is made anew on each call and resolved later, so it follows the
            // table's current entry.
            return colorRef(kind + " Background");
        }

        @Override
        public ThemeColorRef<Color2> getBorder() {
            return colorRef(kind + " Border");
        }
    }

    /**
     * The style dialogs are drawn in: the theme's colours for the state "Dialog" ("Dialog Background"),
     * else the plain ones; its background is a fill of that colour.
     */
    private final class DialogStyle extends StatePalette implements DialogPalette, StyleKey {
        /**
         * Passes the outer theme and the state name to StatePalette, the same way the five
         * palettes are built.
         */
        DialogStyle() {
            super(DefaultWidgetTheme.this, "Dialog");
        }

        @Override
        public PaintValue getBackground() {
            // Takes the palette's colour reference once per call, then wraps it so each widget's
            // colour is asked for only at draw time.
            final ClipItemRef color = super.getBackground();
            return new PaintValue() {
                @Override
                public Color2 getColorFor(final Target widget) {
                    return color.getColorFor(widget);
                }
            };
        }
    }

    /** A button's, a view's or a label's look: the theme's colour of the name its content is drawn in. */
    private final class ButtonLook extends WidgetStyle implements StyleKey, StyleSheet, LabelStyle {
        ButtonLook(final String colorName) {
            // The colour is a deferred reference, so the name only has to be in the table by the
            // time the style is drawn.
            setColor(colorRef(colorName));
        }
    }

    /** How titles are drawn: in the theme's "Title" font and its text colour, as either kind of reader asks. */
    private final class TitleStyle implements TitleTheme, ThemeValues, StyleKey {
        @Override
        public Object getFont() {
            return fonts.get("Title");
        }

        @Override
        public Object getColor() {
            // Builds a new ColorValue from the text colour on every call.
            return colorValue(ThemeColors.TEXT.getName());
        }

        @Override
        public unnamed.FontRef getTitleFont() {
            // The cast requires that the ThemeFont stored under "Title" is also a FontRef.
            return (unnamed.FontRef) getFont();
        }

        @Override
        public Object getTitleColor() {
            return getColor();
        }
    }

    /** What widgets are drawn in by default: the theme's background and default colours, no insets. */
    private final class Defaults implements ThemeDefaults, StyleKey {
        @Override
        public Object getBackground() {
            // Returns the table's ClipItemRef itself rather than a resolved colour.
            return colorTable.get("Background");
        }

        @Override
        public Object getDefaultItem() {
            return colorTable.get("Default");
        }

        @Override
        public com.drarovan.base.geom.Margins getInsets() {
            return com.drarovan.base.geom.Margins.none();
        }
    }

    /**
     * The looks of items and devices in their states: plain in the text colour, selected or
     * highlighted in the selection colour, selected and editable in the accent, inactive dimmed.
     */
    private final class StateLooks implements ItemStyles, DeviceStyles, StyleKey {
        /**
         * Four looks cover six states. The active state shares the plain look, and the highlighted
         * state shares the selected look.
         */
        private final WidgetStyle plain = new ButtonLook(ThemeColors.TEXT.getName());
        private final WidgetStyle selected = new ButtonLook("Selected");
        private final WidgetStyle accented = new ButtonLook("Accent");
        private final WidgetStyle dimmed = new ButtonLook("Dimmed");

        @Override
        public WidgetStyle getDefault() {
            return plain;
        }

        @Override
        public WidgetStyle getSelected() {
            return selected;
        }

        @Override
        public WidgetStyle getSelectedEditable() {
            return accented;
        }

        @Override
        public WidgetStyle getActiveStyle() {
            return plain;
        }

        @Override
        public WidgetStyle getHighlightedStyle() {
            return selected;
        }

        @Override
        public WidgetStyle getInactiveStyle() {
            return dimmed;
        }
    }

    /** How the activation panels draw their trial status: titles in the "Title" font, the trial button in the accent. */
    private final class ActivationLook implements unnamed.ActivationStyles, StyleKey {
        /**
         * One accent-coloured look, made once per ActivationLook, is returned for the trial
         * button.
         */
        private final ButtonLook button = new ButtonLook("Accent");

        @Override
        public unnamed.FontSpec getTitleFont() {
            // The cast requires that the "Title" ThemeFont is also a FontSpec.
            return (unnamed.FontSpec) fonts.get("Title");
        }

        @Override
        public unnamed.ButtonStyle getButtonStyle() {
            return button;
        }
    }

    /** How headers are drawn: over the theme's section background, with no insets. */
    private final class HeaderLook implements HeaderStyle, TrackItemRef, StyleKey {
        @Override
        public Object getBackgroundRef() {
            // Returns the raw table entry, so the header's background follows the "Section
            // Background" entry current when it is read.
            return colorTable.get("Section Background");
        }

        @Override
        public com.drarovan.base.geom.Margins getInsets() {
            return com.drarovan.base.geom.Margins.none();
        }
    }

    /** The theme's style layers by name, and the module bindings made against them by key. */
    private static final class Layers implements LayerModel {
        /**
         * A static class, so it keeps no reference to the theme. Layers are keyed by their own
         * name, and adding one with an existing name replaces it.
         */
        private final Map<String, StyleLayer> byName = new LinkedHashMap<>();
        private final Map<ModuleRegistry.Key, AbstractModuleBinding> bindings = new HashMap<>();

        @Override
        public StyleLayer findLayer(final String name) {
            return byName.get(name);
        }

        @Override
        public void addLayer(final StyleLayer layer) {
            byName.put(layer.getName(), layer);
        }

        @Override
        public void bind(final ModuleRegistry.Key key, final AbstractModuleBinding binding) {
            // A later binding for an equal key replaces the earlier one.
            bindings.put(key, binding);
        }
    }

    /** The colour notes are drawn in: the theme's default colour. */
    private final class NoteColors extends unnamed.ColorSource implements StyleKey {
        @Override
        public Color2 getColorFor(final Target widget) {
            // Looks "Default" up on every call, and then asks that entry for the widget's colour.
            return colorTable.get("Default").getColorFor(widget);
        }
    }

    /** An action scope the theme names ("View"). */
    private static final class Scope implements ActionScope, unnamed.ScopeTarget {
        private final String name;

        Scope(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // The scope's name is its only state and its printed form.
            return name;
        }
    }

    /**
     * How headers are drawn in their states: over the section background, or the selected one while
     * selected; text and icons in the text and icon colours, borders stroked in the border colour.
     */
    private final class HeaderThemes implements HeaderThemeSet, StyleKey {
        /**
         * Only two header themes are made. Focused-selected headers reuse the selected one, so
         * they differ only in border colour.
         */
        private final HeaderTheme normal = new HeaderColors("Section Background");
        private final HeaderTheme selected = new HeaderColors("Selected Background");

        @Override
        public HeaderTheme getNormal() {
            return normal;
        }

        @Override
        public HeaderTheme getSelected() {
            return selected;
        }

        @Override
        public HeaderTheme getFocusedSelected() {
            return selected;
        }
    }

    private final class HeaderColors implements HeaderTheme {
        private final String background;

        HeaderColors(final String background) {
            this.background = background;
        }

        @Override
        public Object getTextColor() {
            return plainColor(ThemeColors.TEXT.getName());
        }

        @Override
        public Object getFocusedBorderColor() {
            return plainColor("Accent");
        }

        @Override
        public Object getSelectedBorderColor() {
            return plainColor("Selected");
        }

        @Override
        public Object getIconColor() {
            return plainColor("Icon");
        }

        @Override
        public BorderSpec getBorderStyle() {
            // Goes through the "Panel" style, so header borders are the same shared border
            // definition that panels use.
            return getPanelTheme().getBorderStyle();
        }

        @Override
        public Object getBackgroundColor() {
            return plainColor(background);
        }
    }

    /** The references the theme's widgets take their look from: each the theme's reference of its name. */
    private static final class ItemRefs implements ThemeItemRefs, StyleKey {
        /**
         * A static class. Each reference is a ThemeColor made by name at call time, with nothing
         * kept between calls.
         */
        @Override
        public Object getGroupHeaderRef() {
            return getRef("Group Header");
        }

        @Override
        public Object getRoutingPanelRef() {
            return getRef("Routing Panel");
        }

        @Override
        public Object getRowRef() {
            return getRef("Row");
        }

        @Override
        public Object getHeaderRef() {
            return getRef("Header");
        }

        @Override
        public Object getPanelRef() {
            return getRef("Panel");
        }

        @Override
        public Object getRef(final String name) {
            return ThemeColor.named(name);
        }
    }

    /**
     * The look of an editor's labels: filled in the selected background, outlined in the line colour,
     * set in the "Label" font (small ones in "Small"), drawn with the theme's styles.
     */
    private final class Look implements LookAndFeel, ThemeFonts, unnamed.LabelColors {
        /**
         * One object plays all three roles, the look and feel, its fonts and its label colours, so
         * each accessor returns this.
         */
        @Override
        public unnamed.LabelColors getLabelColors() {
            return this;
        }

        @Override
        public ThemeFonts getFonts() {
            return this;
        }

        /**
         * Points back to the outer theme, so labels are drawn with the same styles widgets read.
         */
        @Override
        public Theme getStyles() {
            return DefaultWidgetTheme.this;
        }

        @Override
        public unnamed.FontSpec getLabelFont() {
            return (unnamed.FontSpec) fonts.get("Label");
        }

        @Override
        public unnamed.FontSpec getSmallFont() {
            return (unnamed.FontSpec) fonts.get("Small");
        }

        @Override
        public ColorRef getFill() {
            // A new lambda each call. It resolves "Selected Background" against the editor at draw
            // time.
            return editor -> colorRef("Selected Background").resolve(editor);
        }

        @Override
        public ColorRef getOutline() {
            // The outline resolves "Line" the same deferred way, against the editor being drawn.
            return editor -> colorRef("Line").resolve(editor);
        }
    }
}
