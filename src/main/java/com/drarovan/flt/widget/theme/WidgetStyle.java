/*
 * A mutable holder of style properties with a getter and setter for each one. Only the colour,
 * item reference, position and background alpha setters pass the property's name to the inherited
 * changed method after storing the value. The label and content references, the three text-layer
 * styles and the border are stored without that call. Instances come from create, or from
 * subclasses through the protected constructor, and build hands back the same object.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.StyledElement;

import unnamed.PositionExtractor;
import unnamed.Target;
import unnamed.TrackItemRef;

/**
 * The style of a widget, itself a widget that draws it: its colour, item, position, opacity and
 * background alpha, the label, content and text-layer styles it gives, and its border.
 */
public class WidgetStyle extends Target implements StyledElement {
    private Object color;
    private TrackItemRef itemRef;
    private PositionExtractor position;
    /**
     * Starts at 1, so a style that never sets it keeps a full background alpha.
     */
    private float backgroundAlpha = 1f;
    private Object labelRef;
    private Object contentRef;
    private Object primaryStyle;
    private Object secondaryStyle;
    private Object insertionStyle;
    private SideBorder border;

    /**
     * The constructor is protected, so code outside this package and its subclasses gets instances
     * only through this factory.
     */
    public static WidgetStyle create() {
        return new WidgetStyle();
    }

    protected WidgetStyle() {
    }

    /** The element this style stands for once set up: the style itself. */
    public WidgetStyle build() {
        // No copy is made: later setter calls on the result change this same style.
        return this;
    }

    public Object getColor() {
        return color;
    }

    public void setColor(final Object color) {
        this.color = color;
        // The string names the field just set; the four setters that call changed each pass their
        // own field's name this way.
        changed("color");
    }

    public TrackItemRef getItemRef() {
        return itemRef;
    }

    public void setItemRef(final TrackItemRef itemRef) {
        this.itemRef = itemRef;
        changed("itemRef");
    }

    public PositionExtractor getPosition() {
        return position;
    }

    public void setPosition(final PositionExtractor position) {
        this.position = position;
        changed("position");
    }

    public float getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(final float backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
        changed("backgroundAlpha");
    }

    public Object getLabelRef() {
        return labelRef;
    }

    public void setLabelRef(final Object labelRef) {
        // This setter and the ones after it only store the value, with no changed call, unlike the
        // four setters above.
        this.labelRef = labelRef;
    }

    public Object getContentRef() {
        return contentRef;
    }

    public void setContentRef(final Object contentRef) {
        this.contentRef = contentRef;
    }

    public Object getPrimaryStyle() {
        return primaryStyle;
    }

    public void setPrimaryStyle(final Object primaryStyle) {
        this.primaryStyle = primaryStyle;
    }

    public Object getSecondaryStyle() {
        return secondaryStyle;
    }

    public void setSecondaryStyle(final Object secondaryStyle) {
        this.secondaryStyle = secondaryStyle;
    }

    public Object getInsertionStyle() {
        return insertionStyle;
    }

    public void setInsertionStyle(final Object insertionStyle) {
        this.insertionStyle = insertionStyle;
    }

    public SideBorder getBorder() {
        return border;
    }

    public void setBorder(final SideBorder border) {
        this.border = border;
    }
}
