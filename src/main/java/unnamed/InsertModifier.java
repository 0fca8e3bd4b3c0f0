/*
 * Registry of named insert modifiers, each given a sequential index from a static counter and the
 * single bit 1 << index, so a set of modifiers fits in one int mask. Construction records every
 * instance in the values array and ORs its bit into allModifierMask, which isValidMask checks
 * against. namesOf and parseModifiers convert masks to and from sorted comma-separated names, with
 * "none" for 0, and resolveMask narrows a mask to the modifiers that change what an insertion
 * point resolves to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class InsertModifier implements FormatterProvider {

    /**
     * Static fields initialize in textual order, so the counter, mask and array must stay above
     * COPY, whose constructor uses them; COPY, as the first instance, gets index 0 and bit 1.
     */
    private static final AtomicInteger nextIndex = new AtomicInteger(0);
    private static int allModifierMask = 0;
    static InsertModifier[] values = new InsertModifier[32];

    public static final Iterable<InsertModifier> all = ValueArrayIterator::new;

    public static final Iterable<InsertModifier> iterableFrom(int selection) {
        return ()-> new ModifierMaskIterator(selection);
    };

    public static final InsertModifier COPY = new InsertModifier("copy");

    private final String name;
    private final int index;
    private final int bit;

    public InsertModifier(String name) {
        assert Asserts.check(name != null);
        this.name = name;
        index = nextIndex.getAndIncrement();
        bit = 1 << index;
        allModifierMask |= bit;
        assert Asserts.check(values[index] == null);
        // The values array and the int mask hold 32 entries, so construction fails once the
        // counter reaches 32.
        if (index >= 32) {
            throw new IllegalStateException("Maximum number of insert modifiers exceeded");
        }
        values[index] = this;
    }

    @Override
    public Formatter getFormatter() {
        return formatterFor(name);
    }



    /**
     * The modifier's label, as a task or menu entry shows it.
     */
    public TaskInfo getInfo() {
        return entryFor(name);
    }

    public static Formatter formatterFor(String name) {
        // The localization key is insert_modifier. followed by the name, for example
        // insert_modifier.copy, resolved in the current context.
        return new LocalizedFormatter(CurrentContext.getCurrent(), "insert_modifier." + name);
    }

    public static LocalizedFormatterProvider entryFor(String name) {
        return new LocalizedFormatterProvider(CurrentContext.getCurrent(), "insert_modifier." + name);
    }

    public String getName() {
        return name;
    }

    public int getBit() {
        return bit;
    }

    public int bitIf(boolean set) {
        return set ? bit : 0;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSetIn(int mask) {
        return (mask & bit) != 0;
    }

    /**
     * The same test as isSetIn, under the name the drag-and-drop tests use.
     */
    public boolean matches(int mask) {
        return isSetIn(mask);
    }

    /**
     * The mask of this modifier when it is on, 0 when it is off; the same as bitIf.
     */
    public int withEnabled(boolean enabled) {
        return bitIf(enabled);
    }

    public int modifierFor(boolean set) {
        return bitIf(set);
    }

    /**
     * The modifiers whose bits are set in the mask; the same as iterableFrom.
     */
    public static Iterable<InsertModifier> modifiersOf(int modifiers) {
        return iterableFrom(modifiers);
    }

    /**
     * For COPY (bit 1), withBit(3, false) gives 2 and withBit(2, true) gives 3.
     */
    public int withBit(int mask, boolean set) {
        if (set) {
            return mask | bit;
        } else {
            return mask & ~bit;
        }
    }

    @Override
    public String toString() {
        return name;
    }

    public static boolean isValidMask(int modifiers) {
        // True only when every set bit belongs to a constructed modifier; with just COPY, 1 is
        // valid and 2 is not.
        return (modifiers & ~allModifierMask) == 0;
    }

    public static InsertModifier fromName(String name) {
        // Linear scan by exact name; an unknown or null name returns null.
        for (InsertModifier m : all) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    public static final String namesOf(int modifiers) {
        if (modifiers == 0) {
            return "none";
        } else {
            List<String> list = new ArrayList<>();
            for (InsertModifier m : iterableFrom(modifiers)) {
                list.add(m.getName());
            }
            // Sorting makes the output independent of bit order; mask 1 gives copy.
            Collections.sort(list);
            StringBuilder sb = new StringBuilder();
            for (String s : list) {
                if (sb.length() > 0)
                    sb.append(",");
                sb.append(s);
            }
            String s = sb.toString();
            // checkRoundTrip runs only with assertions enabled and confirms that parsing the
            // string gives back the same mask.
            assert Asserts.check(checkRoundTrip(s, modifiers));
            return s;
        }
    }

    public static int parseModifiers(String string) throws NumberParseException {
        if (string.equals("none")) {
            return 0;
        } else {
            // Each part must name a constructed modifier; repeated names set the same bit, so
            // copy,copy parses to 1, and an unknown part throws with position 0.
            String[] parts = StringUtils.split(string, ",");
            int modifiers = 0;
            for (String part : parts) {
                InsertModifier modifier = InsertModifier.fromName(part);
                if (modifier == null) {
                    throw new NumberParseException(0, "Invalid modifer id: " + part);
                } else {
                    modifiers |= modifier.getBit();
                }
            }
            return modifiers;
        }
    }

    private static boolean checkRoundTrip(String s, int modifiers) {
        try {
            assert Asserts.check(parseModifiers(s) == modifiers);
        } catch (NumberParseException e) {
            assert Asserts.check(false);
        }
        return true;
    }

    static public int resolveMask(int mask, int modifiers, InsertionPoint2 point, PluginSlot owner, InsertionAction expected) {
        assert Asserts.check(point != null);
        assert Asserts.check(owner != null);
        // Precondition: expected is what the point resolves to for the current modifiers.
        assert Asserts.check(Objects.equals(point.getValue(owner, modifiers), expected));
        int uniqueModifiers = mask;
        // Drops every modifier whose toggling leaves the resolved value unchanged (or unresolved)
        for (InsertModifier m : iterableFrom(mask)) {
            // Flips only this modifier in the current set; with modifiers 0 and COPY this gives 1,
            // and if point.getValue for 1 still equals expected or is null, COPY is cleared from
            // the result.
            int mods2 = m.withBit(modifiers, !m.isSetIn(modifiers));
            InsertionAction b = point.getValue(owner, mods2);
            if (Objects.equals(b, expected) || b == null) {
                uniqueModifiers = m.withBit(uniqueModifiers, false);
            }
        }
        return uniqueModifiers;
    }
}
