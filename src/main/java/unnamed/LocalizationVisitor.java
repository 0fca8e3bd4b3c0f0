/*
 * Declares one method, which takes two strings and returns nothing.
 */
package unnamed;

public interface LocalizationVisitor {
    void visitLocalizationKey(String text, String text1);
}
