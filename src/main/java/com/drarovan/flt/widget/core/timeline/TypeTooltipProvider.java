package com.drarovan.flt.widget.core.timeline;

import java.util.Locale;

import unnamed.TooltipProvider;

/**
 * The tooltip of an automation type in the type chooser: the type's name, as a word ("Absolute",
 * "Additive", "Multiplicative").
 */
class TypeTooltipProvider implements TooltipProvider {

    final AutomationTypeChooser owner;

    TypeTooltipProvider(final AutomationTypeChooser owner) {
        this.owner = owner;
    }

    @Override
    public String getTooltip(final Object value) {
        if (!(value instanceof Enum)) {
            return null;
        }
        final String name = ((Enum<?>) value).name();
        return name.substring(0, 1) + name.substring(1).toLowerCase(Locale.ROOT);
    }
}
