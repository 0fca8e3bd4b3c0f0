package unnamed;

/**
 * Receives the parts of a task's or a problem's description, so it can be shown in the user's
 * language: a localization key within its scope.
 */
public interface DescriptionVisitor {
    void visitLocalizationKey(Object scope, String key);
}
