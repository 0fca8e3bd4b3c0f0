package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LinearGradient;
import com.drarovan.graphics.TransformAware;

import unnamed.Color;
import unnamed.Color2;
import unnamed.MuteableItem;

/**
 * The colours the timeline renderers paint with: a small palette, and the rules that turn an item's
 * own colour and its display flags (selected, hovered, muted, dimmed, highlighted) into the colour
 * drawn. Objects passed as the item or owner lend their colour when they carry one
 * ({@link MuteableItem}); otherwise the palette colour of the role is used.
 */
public final class TimelineColors {

    public static final Color2 ITEM = new Color2(0.45f, 0.6f, 0.8f, 1f);
    public static final Color2 EDGE = new Color2(0.85f, 0.85f, 0.85f, 1f);
    public static final Color2 SELECTED = new Color2(1f, 0.6f, 0.1f, 1f);
    public static final Color2 HIGHLIGHT = new Color2(1f, 0.85f, 0.4f, 1f);
    public static final Color2 MUTED = new Color2(0.35f, 0.35f, 0.35f, 1f);
    public static final Color2 OUTLINE = new Color2(0.1f, 0.1f, 0.1f, 1f);
    public static final Color2 LOCKED_OUTLINE = new Color2(0.3f, 0.3f, 0.3f, 1f);
    public static final Color2 NOTE = new Color2(0.55f, 0.75f, 0.45f, 1f);
    public static final Color2 ONSET = new Color2(0.9f, 0.75f, 0.3f, 1f);
    public static final Color2 HEADER = new Color2(0.3f, 0.32f, 0.36f, 1f);
    public static final Color2 TRACK_BACKGROUND = new Color2(0.16f, 0.16f, 0.17f, 1f);
    public static final Color2 TEXT_DARK = Color2.BLACK;
    public static final Color2 TEXT_LIGHT = Color2.WHITE;

    /** How many channel colours there are before the hues repeat. */
    public static final int CHANNEL_COUNT = 16;

    /** Alpha factor of dimmed and faded colours. */
    private static final float DIM_ALPHA = 0.5f;

    private TimelineColors() {
    }

    /** The item's own colour when it carries one, else the fallback. */
    private static Color2 colorOf(final Object item, final Color2 fallback) {
        if (item instanceof MuteableItem) {
            final Color2 color = ((MuteableItem) item).getColor();
            if (color != null) {
                return color;
            }
        }
        return fallback;
    }

    private static Color2 lighter(final Color2 color) {
        return color.adjustHsv(0f, 0f, 0.1f);
    }

    private static Color2 darker(final Color2 color) {
        return color.adjustHsv(0f, 0f, -0.1f);
    }

    /** Channel colours spread evenly round the hue circle; index 0 is the first channel. */
    public static Color2 channelColor(final int index) {
        final int slot = Math.floorMod(index, CHANNEL_COUNT);
        return Color2.fromHsv(360f * slot / CHANNEL_COUNT, 0.6f, 0.9f);
    }

    /**
     * The colour of a selectable item: its own colour (or the edge colour), the selection colour
     * when selected, lighter when hovered, blended with the highlight colour when highlighted, and
     * at reduced alpha when dimmed or not focused.
     */
    public static Color2 selectionColor(final Object item, final Object target, final boolean dimmed,
            final boolean highlighted, final boolean selected, final boolean hovered, final boolean focused) {
        Color2 color = selected ? SELECTED : colorOf(item, colorOf(target, EDGE));
        if (hovered) {
            color = lighter(color);
        }
        if (highlighted) {
            color = color.interpolate(HIGHLIGHT, 0.5f);
        }
        if (!focused) {
            color = color.scaleAlpha(0.8f);
        }
        return dimmed ? color.scaleAlpha(DIM_ALPHA) : color;
    }

    /**
     * Text colour over the given background: dark on a bright background, light otherwise;
     * highlighted over a drop target.
     */
    public static Color2 tintColor(final Color2 background, final boolean atDropTarget, final boolean dimmed) {
        final float luma = 0.299f * background.getRed() + 0.587f * background.getGreen()
                + 0.114f * background.getBlue();
        Color2 color = luma > 0.6f ? TEXT_DARK : TEXT_LIGHT;
        if (atDropTarget) {
            color = color.interpolate(HIGHLIGHT, 0.5f);
        }
        return dimmed ? color.scaleAlpha(DIM_ALPHA) : color;
    }

    /** The colour at reduced alpha when dimmed; weak dims further. */
    public static Color2 dimmedColor(final Color2 color, final boolean dimmed, final boolean weak) {
        if (!dimmed) {
            return color;
        }
        return color.scaleAlpha(weak ? DIM_ALPHA * 0.6f : DIM_ALPHA);
    }

    /**
     * The colour an item is drawn in: its own colour (the item colour when it has none) with the
     * given alpha applied. The kind, position and mode only select among items drawn alike here.
     */
    public static Color2 colorFor(final Color2 color, final Object kind, final Object index, final Object position,
            final float alpha, final Object mode) {
        final Color2 base = color != null ? color : ITEM;
        return base.scaleAlpha(alpha);
    }

    /** The same for a {@link Color}: its own colour (the item colour when it has none) with the alpha applied. */
    public static Color colorFor(final Color color, final Object kind, final Object index, final Object position,
            final float alpha, final Object mode) {
        final Color base = color != null ? color
                : new Color(ITEM.getRed(), ITEM.getGreen(), ITEM.getBlue(), ITEM.getAlpha());
        return base.scaleAlpha(alpha);
    }

    /**
     * A bar's colour: the item's colour, faint when not visible, at reduced alpha when not enabled or
     * dimmed, lighter when selected and blended with the highlight colour when highlighted.
     */
    public static Color2 gradientColor(final Object item, final Object owner, final boolean visible,
            final boolean enabled, final boolean selected, final boolean highlighted, final boolean dimmed) {
        Color2 color = colorOf(item, colorOf(owner, ITEM));
        if (selected) {
            color = lighter(color);
        }
        if (highlighted) {
            color = color.interpolate(HIGHLIGHT, 0.5f);
        }
        if (!visible) {
            color = color.scaleAlpha(0.3f);
        }
        if (!enabled || dimmed) {
            color = color.scaleAlpha(DIM_ALPHA);
        }
        return color;
    }

    /** The colour blended towards the track background by the given amount (0 keeps it). */
    public static Color2 blendWithTrack(final Object widget, final Color2 color, final float amount) {
        return color.interpolate(colorOf(widget, TRACK_BACKGROUND), amount);
    }

    /** A note's fill: faint for a ghost, darker where the note is divided. */
    public static Color2 baseColor(final Object model, final boolean ghost, final boolean divide) {
        Color2 color = colorOf(model, NOTE);
        if (divide) {
            color = darker(color);
        }
        return ghost ? color.scaleAlpha(0.4f) : color;
    }

    /** A note's outline: lighter when hovered, darker where the note is divided. */
    public static Color2 ghostColor(final Object model, final boolean hover, final boolean divide) {
        Color2 color = OUTLINE;
        if (hover) {
            color = lighter(color);
        }
        return divide ? darker(color) : color;
    }

    /** The colour faded towards grey when muted. */
    public static Color2 mutedColor(final Color2 color, final boolean muted) {
        return muted ? color.interpolate(MUTED, 0.7f) : color;
    }

    /** A vertical gradient from the colour at y to a faint copy of it at endY. */
    public static TransformAware velocityGradient(final GraphicsContext context, final double x, final double y,
            final double endY, final Color2 color) {
        final LinearGradient gradient = context.createLinearGradient(x, y, x, endY);
        gradient.applyTo(0, color);
        gradient.applyTo(1, color.scaleAlpha(0.3f));
        return gradient;
    }

    /** A vertical gradient from a lighter copy of the colour at y to the colour at endY. */
    public static TransformAware simpleGradient(final GraphicsContext context, final double x, final double y,
            final double endY, final Color2 color) {
        final LinearGradient gradient = context.createLinearGradient(x, y, x, endY);
        gradient.applyTo(0, lighter(color));
        gradient.applyTo(1, color);
        return gradient;
    }

    /** Full colour for the focused item, reduced alpha otherwise, faint for items not matching. */
    public static Color2 dimColor(final Object widget, final Color2 color, final boolean focus, final boolean noMatch) {
        if (noMatch) {
            return color.scaleAlpha(0.3f);
        }
        return focus ? color : color.scaleAlpha(0.7f);
    }

    /** Sets the context's opacity: faded when asked, full otherwise; returns the same context. */
    public static GraphicsContext wrapWithAlpha(final GraphicsContext context, final boolean faded) {
        context.setOpacity(faded ? DIM_ALPHA : 1.0);
        return context;
    }

    /** A note's body: its own colour, lighter when selected, more saturated and brighter when accented. */
    public static Color2 noteColor(final Object timeline, final Color2 color, final boolean selected,
            final boolean accented) {
        Color2 result = color != null ? color : NOTE;
        if (selected) {
            result = lighter(result);
        }
        return accented ? result.adjustHsv(0f, 0.1f, 0.1f) : result;
    }

    /** A note's outline: lighter for fixed (moved or locked) notes, brighter when accented. */
    public static Color2 outlineColor(final Object timeline, final boolean fixed, final boolean accented) {
        final Color2 color = fixed ? LOCKED_OUTLINE : OUTLINE;
        return accented ? lighter(color) : color;
    }

    /** A note's outline from its body colour: darker, and darker again when its value is overridden. */
    public static Color2 outlineColor(final Color2 color, final boolean overridden) {
        final Color2 outline = darker(color);
        return overridden ? darker(outline) : outline;
    }

    /**
     * An onset marker: greyed when muted, blended with the highlight colour for added or removed
     * markers, lighter when selected, darker when divided, faded when inactive, and with alpha
     * following the velocity (0 to 1).
     */
    public static Color2 onsetMarkerColor(final Object lane, final boolean divide, final boolean muted,
            final boolean addSub, final boolean active, final boolean selected, final double velocity) {
        Color2 color = colorOf(lane, ONSET);
        if (muted) {
            color = mutedColor(color, true);
        }
        if (addSub) {
            color = color.interpolate(HIGHLIGHT, 0.5f);
        }
        if (selected) {
            color = lighter(color);
        }
        if (divide) {
            color = darker(color);
        }
        if (!active) {
            color = color.scaleAlpha(DIM_ALPHA);
        }
        final double v = Math.max(0.0, Math.min(1.0, velocity));
        return color.scaleAlpha((float) (0.4 + 0.6 * v));
    }

    /**
     * A header: the selection colour when selected, greyed when muted, lighter for a component,
     * faded outside the grid, and brighter by one step per level.
     */
    public static Color2 headerColor(final Object timeline, final boolean selected, final boolean muted,
            final boolean component, final boolean inSelection, final boolean inGrid, final double level) {
        Color2 color = selected || inSelection ? SELECTED : HEADER;
        if (muted) {
            color = mutedColor(color, true);
        }
        if (component) {
            color = lighter(color);
        }
        final float step = (float) Math.max(0.0, Math.min(1.0, level * 0.05));
        color = color.adjustHsv(0f, 0f, step);
        return inGrid ? color : color.scaleAlpha(DIM_ALPHA);
    }

    /** The colour blended with the highlight colour when highlighted, at reduced alpha when dimmed. */
    public static Color2 applyHighlight(final Object owner, final Color2 color, final boolean highlighted,
            final boolean dimmed) {
        Color2 result = color != null ? color : colorOf(owner, ITEM);
        if (highlighted) {
            result = result.interpolate(HIGHLIGHT, 0.3f);
        }
        return dimmed ? result.scaleAlpha(DIM_ALPHA) : result;
    }
}
