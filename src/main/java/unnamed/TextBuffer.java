/*
 * Declares an editable text's operations: inserting, deleting, reading ranges or characters, and
 * its length.
 */
package unnamed;

public interface TextBuffer {
    void insert(String text);

    int length();

    int insert(int index, String text);

    void delete(int index, int index2);

    String substring(int index, int index2);

    int charAt(int index);
}
