package unnamed;

/**
 * Something that holds a curve modifying a value, handed out as a curve reference.
 */
public interface ModifierHolder
{
    CurveRef getCurveRef();
}
