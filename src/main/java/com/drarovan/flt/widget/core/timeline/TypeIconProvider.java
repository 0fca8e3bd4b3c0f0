package com.drarovan.flt.widget.core.timeline;

import unnamed.AutomationTypeRef;
import unnamed.Glyph;
import unnamed.GlyphProvider;
import unnamed.SvgGlyph;

/**
 * Picks the icon of an automation type in the type chooser: the icon the chooser holds for it
 * (absolute, additive or multiplicative), which follows the lane's flags.
 */
class TypeIconProvider implements GlyphProvider {

    final AutomationTypeChooser owner;

    TypeIconProvider(final AutomationTypeChooser owner) {
        this.owner = owner;
    }

    @Override
    public Glyph getIconName(final Object argument) {
        return iconFor((AutomationTypeRef) argument);
    }

    /** The icon of the type; a null type or one with no icon name yet gets none. */
    public Glyph iconFor(final AutomationTypeRef type) {
        if (type == null) {
            return null;
        }
        final String name;
        switch (type) {
            case ABSOLUTE:
                name = owner.getAbsoluteIconName();
                break;
            case ADDITIVE:
                name = owner.getAdditiveIconName();
                break;
            case MULTIPLICATIVE:
                name = owner.getMultiplicativeIconName();
                break;
            default:
                name = null;
                break;
        }
        return name == null || name.isEmpty() ? null : new SvgGlyph(name);
    }
}
