/*
 * Keeps the four constructor arguments in its own fields and also passes them unchanged, in the
 * same order, to the ItemFactory constructor.
 */
package unnamed;

public class IntArrayProperty extends ItemFactory {
    protected String text;

    protected int index;

    protected AudioFileReferenceEngine audioFileReferenceEngine;

    protected int index2;

    public IntArrayProperty(String text, int index, AudioFileReferenceEngine audioFileReferenceEngine, int index2)
    {
        super(text, index, audioFileReferenceEngine, index2);
        this.text = text;
        this.index = index;
        this.audioFileReferenceEngine = audioFileReferenceEngine;
        this.index2 = index2;
    }
}
