package unnamed;

/**
 * The property of an item that holds its display settings object.
 */
public class DisplaySettingsParameter extends ObjectParameter {
    /** The item owns its display settings object. */
    public DisplaySettingsParameter(final String name, final int id, final ItemFactory owner, final ItemFactory valueType, final String fieldName, final int flags) {
        super(name, id, owner, valueType, ReferenceStrength.STRONG, fieldName, false, flags);
    }

    /** The path a clip keeps the host editor's display settings under: the editor's kind (its class). */
    public static String forHost(final Object host) {
        return host.getClass().getName();
    }

    /** The path settings are kept under for the edit target: its kind (its class). */
    public static String forTarget(final Object target) {
        return target.getClass().getName();
    }

    /** The id of the display preset each editor has made active; an editor with none is absent. */
    private static final java.util.Map<Object, String> activePresetIds = new java.util.WeakHashMap<>();

    /**
     * The id of the display preset active in the given editor, or null when none is (the editor then
     * writes into the item's default preset).
     */
    public static synchronized String getActivePresetId(final Object editor) {
        return activePresetIds.get(editor);
    }

    /** Makes the preset of the given id the active one of the editor; null makes none active. */
    public static synchronized void setActivePresetId(final Object editor, final String presetId) {
        if (presetId == null) {
            activePresetIds.remove(editor);
        } else {
            activePresetIds.put(editor, presetId);
        }
    }

    /**
     * The names of the display settings members that the kind of the given object declares,
     * separated by commas, or null when it declares none.
     */
    public static String getDisplayNames(final com.drarovan.ramona.core.Callback object) {
        final ItemDescriptor descriptor = object.getObject().getDescriptor();
        if (descriptor == null) {
            return null;
        }
        final StringBuilder names = new StringBuilder();
        for (final Property member : ((ItemDescriptor<?>) descriptor).getProperties()) {
            if (member instanceof DisplaySettingsParameter) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(member.getName());
            }
        }
        return names.length() == 0 ? null : names.toString();
    }
}
