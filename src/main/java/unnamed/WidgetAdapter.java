/*
 * Passes the scene object straight to ModelAdapter and adds nothing else.
 */
package unnamed;

import com.drarovan.ramona.core.ModelAdapter;

public class WidgetAdapter
extends ModelAdapter
{
    public WidgetAdapter(SceneObject sceneObj)
    {
        super(sceneObj);
    }
}
