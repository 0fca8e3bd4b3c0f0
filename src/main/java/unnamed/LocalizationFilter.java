package unnamed;

/**
 * Which members of the object types must have a localized description: those the user can see,
 * that is the members of types that are not internal.
 */
public final class LocalizationFilter {
    private LocalizationFilter() {
    }

    public static boolean needsDescription(final ObjectMember member) {
        return !((ObjectType2) member.getOwner()).isInternal();
    }
}
