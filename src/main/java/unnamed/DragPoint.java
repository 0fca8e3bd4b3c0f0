package unnamed;

/**
 * The modifier keys held during a mouse gesture, as a bit mask, together with the named gesture
 * options and hit parts that editors compare against it. Values are immutable; equal masks are
 * equal values.
 */
public final class DragPoint {
    private static final int SHIFT_BIT = 1;
    private static final int CONTROL_BIT = 2;
    private static final int ALT_BIT = 4;
    private static final int META_BIT = 8;
    private static final int KEY_BITS = SHIFT_BIT | CONTROL_BIT | ALT_BIT | META_BIT;

    public static final DragPoint NONE = new DragPoint(0);
    public static final DragPoint DEFAULT = NONE;
    public static final DragPoint EMPTY = NONE;
    public static final DragPoint SHIFT = new DragPoint(SHIFT_BIT);
    public static final DragPoint CONTROL = new DragPoint(CONTROL_BIT);
    public static final DragPoint CTRL = CONTROL;
    public static final DragPoint ALT = new DragPoint(ALT_BIT);
    public static final DragPoint META = new DragPoint(META_BIT);
    public static final DragPoint COMMAND = META;
    /** The main modifier of the platform's shortcuts. */
    public static final DragPoint PRIMARY = CONTROL;
    /** The second modifier, which switches a gesture to its alternate behaviour. */
    public static final DragPoint SECONDARY = ALT;
    public static final DragPoint ALTERNATE = SECONDARY;
    /** Held to move freely, past the snapping grid. */
    public static final DragPoint SNAP_OVERRIDE = SHIFT;
    public static final DragPoint TOGGLE_SNAP = SNAP_OVERRIDE;
    public static final DragPoint SNAP = SNAP_OVERRIDE;
    /** Held for finer steps. */
    public static final DragPoint FINE_ADJUSTMENT = new DragPoint(SHIFT_BIT | CONTROL_BIT);
    public static final DragPoint FINE = FINE_ADJUSTMENT;
    public static final DragPoint QUANTIZE = new DragPoint(CONTROL_BIT | ALT_BIT);
    public static final DragPoint FREEHAND = new DragPoint(ALT_BIT | META_BIT);
    public static final DragPoint VELOCITY_RAMP = new DragPoint(SHIFT_BIT | ALT_BIT);
    // Parts of an item a gesture can start on.
    public static final DragPoint BODY = new DragPoint(16);
    public static final DragPoint INTERIOR = new DragPoint(32);
    public static final DragPoint ORIGIN = new DragPoint(64);
    public static final DragPoint NOTE = new DragPoint(128);
    /** The root key handle of a zone range editor (KeyRangeZone). */
    public static final DragPoint ROOT_HANDLE = new DragPoint(256);

    private final int mask;

    private DragPoint(final int mask) {
        this.mask = mask;
    }

    public static DragPoint fromMask(final int mask) {
        switch (mask) {
            case 0: return NONE;
            case SHIFT_BIT: return SHIFT;
            case CONTROL_BIT: return CONTROL;
            case ALT_BIT: return ALT;
            case META_BIT: return META;
            default: return new DragPoint(mask);
        }
    }

    public static DragPoint fromModifiers(final int modifiers) {
        return fromMask(modifiers & KEY_BITS);
    }

    public int getMask() {
        return mask;
    }

    public DragPoint withModifiers(final int modifiers) {
        return fromMask((mask & ~KEY_BITS) | (modifiers & KEY_BITS));
    }

    /**
     * True when every key of the given value is held in this one.
     */
    public boolean hasModifier(final DragPoint modifier) {
        return modifier.mask != 0 && (mask & modifier.mask) == modifier.mask;
    }

    public boolean hasModifier() {
        return (mask & KEY_BITS) != 0;
    }

    public boolean matches(final DragPoint other) {
        return (mask & KEY_BITS) == (other.mask & KEY_BITS);
    }

    /**
     * The snap mode the held keys choose (SNAP_OVERRIDE moves past the grid): the modifier keys
     * alone, without the hit part.
     */
    public DragPoint getSnapMode() {
        return fromMask(mask & KEY_BITS);
    }

    public boolean isModifierDown() {
        return hasModifier();
    }

    public boolean isModifierPressed() {
        return hasModifier();
    }

    /** No modifier key is held. */
    public boolean isEmpty() {
        return !hasModifier();
    }

    public boolean isModified() {
        return hasModifier();
    }

    /** A modifier is held: the gesture goes to the modifier's own handler instead of the default one. */
    public boolean isHandled() {
        return hasModifier();
    }

    public boolean isShift() {
        return (mask & SHIFT_BIT) != 0;
    }

    public boolean isShiftHeld() {
        return isShift();
    }

    public boolean isControl() {
        return (mask & CONTROL_BIT) != 0;
    }

    public boolean isAlt() {
        return (mask & ALT_BIT) != 0;
    }

    public boolean isAltDown() {
        return isAlt();
    }

    public boolean isAltHeld() {
        return isAlt();
    }

    public boolean isMeta() {
        return (mask & META_BIT) != 0;
    }

    /** True when the gesture started on a zone's root key handle. */
    public boolean isRootHandle() {
        return (mask & ROOT_HANDLE.mask) != 0;
    }

    public boolean isPrimary() {
        return hasModifier(PRIMARY);
    }

    public boolean isSecondary() {
        return hasModifier(SECONDARY);
    }

    /** Only the primary modifier, or none: a plain click of the main button. */
    public boolean isPrimaryButton() {
        return (mask & KEY_BITS & ~PRIMARY.mask) == 0;
    }

    /** The copy modifier is the primary one: a drag holding it copies instead of moving. */
    public boolean isCopyModifierDown() {
        return isPrimary();
    }

    public boolean isPrimaryModifier() {
        return isPrimary();
    }

    /** The platform's shortcut modifier is the primary one. */
    public boolean isShortcutDown() {
        return isPrimary();
    }

    /** Held for finer steps. */
    public boolean isFineModifierDown() {
        return hasModifier(FINE_ADJUSTMENT);
    }

    /** The fine-adjustment modifier, which also inverts snapping while a value is dragged. */
    public boolean isPressed() {
        return isFineModifierDown();
    }

    /** Extends a range selection to the pointer instead of starting a new one. */
    public boolean isExtend() {
        return isShift();
    }

    /** Adds to the selection instead of replacing it. */
    public boolean isMultiSelect() {
        return isShift() || isPrimary();
    }

    /** {@link #isMultiSelect()}, under the name a selection resize reads it by. */
    public boolean isAdditive() {
        return isMultiSelect();
    }

    /** {@link #isCopyModifierDown()}, under the name a selection resize reads it by. */
    public boolean isCopy() {
        return isCopyModifierDown();
    }

    /** Moves keep to one axis. */
    public boolean isConstrained() {
        return isShift();
    }

    public boolean isSnapModifier() {
        return hasModifier(SNAP_OVERRIDE);
    }

    public boolean isSnapBypassed() {
        return isSnapModifier();
    }

    public boolean isSnapping() {
        return !isSnapBypassed();
    }

    /** Edits every layer, not only the one under the pointer. */
    public boolean isAllLayers() {
        return isSecondary();
    }

    public boolean isAllLayersModifier() {
        return isAllLayers();
    }

    /** Keeps the start of the item where it is while resizing. */
    public boolean isFixedStart() {
        return isSecondary();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof DragPoint && ((DragPoint) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return "DragPoint[" + Integer.toBinaryString(mask) + "]";
    }
}
