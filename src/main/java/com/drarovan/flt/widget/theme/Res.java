package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;

import unnamed.BorderStyleObject;
import unnamed.ClipItemRef;
import unnamed.Color;
import unnamed.Color2;
import unnamed.Target;
import unnamed.ValueModel;

/**
 * The style a cue marker timeline is drawn in: the fields {@link CueMarkerTimelineStyleDescriptor}
 * declares (ids 9474 to 9503: colours, two border styles, five palettes and a value; 9546 and 9547:
 * the normal and selected loop region styles). The descriptor writes the fields and reads them
 * through the getters. As a timeline style (the descriptor creates it as one), its roles are its
 * fields in order: the five palettes 9496 to 9500 are the default, selected, implicit, unfocused
 * and outline palettes; the colours 9474 to 9479 and 9481 are the background, selected background,
 * accent, overlay, label, inside and outside colours; 9501 is its item reference.
 */
public class Res extends ModelObject implements ThemeStyle {
    ClipItemRef color9474;
    ClipItemRef color9475;
    ClipItemRef color9476;
    ClipItemRef color9477;
    ClipItemRef color9478;
    ClipItemRef color9479;
    BorderStyleObject borderStyle9480;
    ClipItemRef color9481;
    ClipItemRef color9482;
    ClipItemRef color9483;
    ClipItemRef color9484;
    ClipItemRef color9485;
    ClipItemRef color9486;
    ClipItemRef color9487;
    ClipItemRef color9488;
    ClipItemRef color9489;
    ClipItemRef color9490;
    ClipItemRef color9491;
    ClipItemRef color9492;
    ClipItemRef color9493;
    ClipItemRef color9494;
    ClipItemRef color9495;
    ThemePalette palette9496;
    ThemePalette palette9497;
    ThemePalette palette9498;
    ThemePalette palette9499;
    ThemePalette palette9500;
    ClipItemRef color9501;
    BorderStyleObject borderStyle9502;
    ValueModel value9503;
    DebugLocation normalLoopRegionStyle;
    DebugLocation selectedLoopRegionStyle;

    public Res() {
    }

    public ClipItemRef getColor9474() {
        return color9474;
    }

    public ClipItemRef getColor9475() {
        return color9475;
    }

    public ClipItemRef getColor9476() {
        return color9476;
    }

    public ClipItemRef getColor9477() {
        return color9477;
    }

    public ClipItemRef getColor9478() {
        return color9478;
    }

    public ClipItemRef getColor9479() {
        return color9479;
    }

    public BorderStyleObject getBorderStyle9480() {
        return borderStyle9480;
    }

    public ClipItemRef getColor9481() {
        return color9481;
    }

    public ClipItemRef getColor9482() {
        return color9482;
    }

    public ClipItemRef getColor9483() {
        return color9483;
    }

    public ClipItemRef getColor9484() {
        return color9484;
    }

    public ClipItemRef getColor9485() {
        return color9485;
    }

    public ClipItemRef getColor9486() {
        return color9486;
    }

    public ClipItemRef getColor9487() {
        return color9487;
    }

    public ClipItemRef getColor9488() {
        return color9488;
    }

    public ClipItemRef getColor9489() {
        return color9489;
    }

    public ClipItemRef getColor9490() {
        return color9490;
    }

    public ClipItemRef getColor9491() {
        return color9491;
    }

    public ClipItemRef getColor9492() {
        return color9492;
    }

    public ClipItemRef getColor9493() {
        return color9493;
    }

    public ClipItemRef getColor9494() {
        return color9494;
    }

    public ClipItemRef getColor9495() {
        return color9495;
    }

    public ThemePalette getPalette9496() {
        return palette9496;
    }

    public ThemePalette getPalette9497() {
        return palette9497;
    }

    public ThemePalette getPalette9498() {
        return palette9498;
    }

    public ThemePalette getPalette9499() {
        return palette9499;
    }

    public ThemePalette getPalette9500() {
        return palette9500;
    }

    public ClipItemRef getColor9501() {
        return color9501;
    }

    public BorderStyleObject getBorderStyle9502() {
        return borderStyle9502;
    }

    /** The value stored at 9503 (the descriptor stores a model object there and reads it as one). */
    public ModelObject getValue9503() {
        return (ModelObject) value9503;
    }

    public DebugLocation getNormalLoopRegionStyle() {
        return normalLoopRegionStyle;
    }

    public DebugLocation getSelectedLoopRegionStyle() {
        return selectedLoopRegionStyle;
    }

    // As a timeline style

    @Override
    public ThemePalette getPalette() {
        return defaultPalette();
    }

    @Override
    public ThemePalette defaultPalette() {
        return palette9496;
    }

    @Override
    public ThemePalette selectedPalette() {
        return palette9497;
    }

    @Override
    public ThemePalette implicitPalette() {
        return palette9498;
    }

    @Override
    public ThemePalette unfocusedPalette() {
        return palette9499;
    }

    @Override
    public ThemePalette outlinePalette() {
        return palette9500;
    }

    @Override
    public Object getItemRef() {
        return color9501;
    }

    @Override
    public ThemeColorRef<Color2> background() {
        return context -> resolveColor(color9474, context);
    }

    @Override
    public ThemeColorRef<Color2> selectedBackground() {
        return context -> resolveColor(color9475, context);
    }

    @Override
    public ThemeColorRef<Color2> accent() {
        return context -> resolveColor(color9476, context);
    }

    @Override
    public ThemeColorRef<Color2> overlay() {
        return context -> resolveColor(color9477, context);
    }

    @Override
    public ThemeColorRef<Color2> getLabelColor() {
        return context -> resolveColor(color9478, context);
    }

    @Override
    public ThemeColorRef<Color> getInside() {
        return context -> toColor(resolveColor(color9479, context));
    }

    @Override
    public ThemeColorRef<Color> getOutside() {
        return context -> toColor(resolveColor(color9481, context));
    }

    /** The colour the reference gives for the widget drawn in; null while the slot holds none. */
    private static Color2 resolveColor(final ClipItemRef ref, final Object context) {
        if (ref == null) {
            return null;
        }
        return ref.getColorFor(context instanceof Target ? (Target) context : null);
    }

    private static Color toColor(final Color2 color) {
        if (color == null) {
            return null;
        }
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }
}
