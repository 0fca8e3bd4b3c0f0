/*
 * Interface giving a note clip item's file contents and document type.
 */
package unnamed;

public interface NoteClipItem {
    FileContents getContents();

    DocumentType getDocumentType();
}
