package unnamed;

/**
 * A yes/no value that several values at one position may share: yes, no, or mixed where they
 * differ.
 */
enum TriState
{
    No,
    Yes,
    Mixed
}
