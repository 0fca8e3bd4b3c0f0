package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * A color field of a resource class: a property that takes one of the colors of a palette, the
 * palette being the enumeration setting whose options are its colors.
 */
public class ColorField extends EnumParameter2 {

    public ColorField(final String name, final int id, final ItemFactory owner, final BaseSetting palette,
                      final NamedBinding defaultColor, final int flags) {
        super(name, id, owner, palette, defaultColor, flags);
    }

    /** The palette the color is chosen from. */
    public BaseSetting getPalette() {
        return getEnumType();
    }
}
