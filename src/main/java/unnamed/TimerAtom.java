package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The atom of a timer event. The timer event type hands out one shared default atom; it makes new
 * ones where an atom of its own is needed.
 */
public class TimerAtom extends ModelObject
{
    private static TimerAtom defaultAtom;

    public TimerAtom()
    {
    }

    /**
     * The shared atom, made on first use.
     */
    public static synchronized TimerAtom getDefault()
    {
        if (defaultAtom == null)
        {
            defaultAtom = new TimerAtom();
        }
        return defaultAtom;
    }
}
