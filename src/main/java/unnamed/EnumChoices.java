/*
 * Holds the note color modes given to the constructor, stored as passed.
 */
package unnamed;

public class EnumChoices {
    protected NoteColorMode[] noteColorModes;

    public EnumChoices(NoteColorMode[] noteColorModes)
    {
        this.noteColorModes = noteColorModes;
    }
}
