/*
 * Gives every component built on this base the default time source as its theme.
 */
package unnamed;

import com.drarovan.ramona.core.ComponentBase;

public class ThemeBase extends ComponentBase
implements TimeSourceOwner
{
    protected ThemeBase()
    {
        super();
    }

    @Override
    public TimeSource getTheme()
    {
        return TimeSources.getDefault();
    }
}
