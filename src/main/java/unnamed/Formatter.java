package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Turns values into the text shown to the user.
 */
public abstract class Formatter {
    /**
     * Told of each key a format pass on this thread did not find, with the parts it was among.
     */
    static final ThreadLocal<BiConsumer<String, Object[]>> MISSING = new ThreadLocal<>();

    private Object[] parts;
    private Decorator decorator;

    public Object[] getParts() {
        return parts;
    }

    public void setParts(final Object[] parts) {
        this.parts = parts;
    }

    /**
     * The text of an insertion slot for an event: the slot followed by the event, or the slot alone
     * when the event is not to be shown.
     */
    public static Formatter format(final PluginSlot slot, final Event event, final boolean withEvent) {
        final Formatter formatter = new Formatter() {
        };
        formatter.setParts(withEvent ? new Object[]{slot, event} : new Object[]{slot});
        return formatter;
    }

    /**
     * The text of the key in the style, as the default localizer gives it: a required text with
     * none falls back to the key itself.
     */
    public static String format(final String key, final LocalizationStyle style, final boolean required) {
        return Localizer.DEFAULT.localize(key, style, required);
    }

    /**
     * A number as text, written as {@link IntParser#format(double)} writes it (no fraction when it
     * is whole).
     */
    public static String format(final double value) {
        return IntParser.format(value);
    }

    /**
     * The formatter of a value: the value itself when it is one, none for a null optional value,
     * else one whose parts are the value (or the array's elements).
     */
    public static Formatter of(final Object value, final boolean required) {
        if (value instanceof Formatter) {
            return (Formatter) value;
        }
        if (value == null && !required) {
            return null;
        }
        final Formatter formatter = new Formatter() {
        };
        formatter.setParts(value == null ? new Object[0] : value instanceof Object[] ? (Object[]) value : new Object[]{value});
        return formatter;
    }

    /**
     * As {@link #of(Object, boolean)}, with each part preceded by the decorator's label in square
     * brackets.
     */
    public static Formatter of(final Object value, final Decorator decorator, final boolean required) {
        final Formatter base = of(value, required);
        if (base == null) {
            return null;
        }
        final Formatter formatter = new Formatter() {
        };
        formatter.setParts(base.getParts());
        formatter.decorator = decorator;
        return formatter;
    }

    /**
     * Appends the text of each part in the style and gives the whole, or null when there is none.
     * A string part is a key: the style's key in the bundle, then the style's key, then the plain
     * key; a key with none of them is reported as missing and adds nothing.
     */
    public String format(final StringBuilder buffer, final LocalizationStyle style, final String bundle) {
        for (final Object part : parts) {
            final String text;
            if (part instanceof Formatter) {
                text = ((Formatter) part).format(new StringBuilder(), style, bundle);
            } else if (part instanceof String) {
                text = lookup((String) part, style, bundle);
            } else {
                text = part == null ? null : String.valueOf(part);
            }
            if (text != null) {
                if (decorator != null) {
                    buffer.append('[').append(decorator.getLabel()).append(']');
                }
                buffer.append(style.apply(text));
            }
        }
        return buffer.length() == 0 ? null : buffer.toString();
    }

    private String lookup(final String key, final LocalizationStyle style, final String bundle) {
        for (final String name : new String[]{bundle + "." + key + style.suffix(), key + style.suffix(), key}) {
            final String text = Strings.get(name);
            if (!text.equals(name)) {
                return text;
            }
        }
        final BiConsumer<String, Object[]> missing = MISSING.get();
        if (missing != null) {
            missing.accept(key, parts);
        }
        return null;
    }

    /**
     * Hands each part of the formatter to the consumer, which appends its text to the result; a
     * formatter that wraps another puts its own text before each part it is handed.
     */
    protected void appendBracketed(final StringBuilder result, final FormatInput input, final Consumer child) {
        for (final Object part : parts) {
            child.accept(part);
        }
    }

    /**
     * The text of the formatter for one input: its parts as plain text, or null when they give none.
     */
    protected String formatElement(final FormatInput input) {
        return formatDefault(null);
    }

    /**
     * Appends the prefix and the text of the parts to the buffer and gives the whole, or null (the
     * buffer left as it was) when the parts give no text.
     */
    protected String formatAppend(final StringBuilder buffer, final FormatState state, final String prefix) {
        final Object[] own = getParts();
        if (own == null) {
            return null;
        }
        final int start = buffer.length();
        if (prefix != null) {
            buffer.append(prefix);
        }
        final int textStart = buffer.length();
        for (final Object part : own) {
            if (part != null) {
                buffer.append(part);
            }
        }
        if (buffer.length() == textStart) {
            buffer.setLength(start);
            return null;
        }
        return buffer.toString();
    }

    /**
     * The parts as plain text, or the fallback when that is empty.
     */
    public String formatDefault(final String fallback) {
        final StringBuilder buffer = new StringBuilder();
        for (final Object part : parts) {
            if (part != null) {
                buffer.append(part);
            }
        }
        return buffer.length() == 0 ? fallback : buffer.toString();
    }
}
