package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Base of the result holders: what each of them hands on as its result.
 */
public interface EngineParameters
{
    Res getResult();

    /** The panel view the holder shows its result in. */
    PanelView getPanelView();

    /** The holder's result as a group (a parameter owner hands on its send list). */
    Result asGroup();
}
