package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The formatters of the model types: a type without one of its own is shown with that of its
 * nearest supertype that has one.
 */
public final class FormatterRegistry
{
    private static final FormatterRegistry INSTANCE = new FormatterRegistry();

    private final Map<ObjectType2, Formatter> mFormatters = new HashMap<>();

    private FormatterRegistry()
    {
    }

    public static FormatterRegistry getInstance()
    {
        return INSTANCE;
    }

    public synchronized void register(ObjectType2 type, Formatter formatter)
    {
        mFormatters.put(type, formatter);
    }

    /**
     * The formatter of the type or of its nearest supertype that has one; null when none has.
     */
    public synchronized Formatter getFormatter(ObjectType2 type)
    {
        for (ObjectType2 t = type; t != null; t = t.getParent())
        {
            final Formatter formatter = mFormatters.get(t);
            if (formatter != null)
                return formatter;
        }
        return null;
    }
}
