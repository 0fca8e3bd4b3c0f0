/*
 * Has one accessor, which returns the translation scope as a string.
 */
package unnamed;

public interface AudioImportOptions {
    String getTranslationScope();
}
