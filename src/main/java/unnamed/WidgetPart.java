package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A part of a widget held in one of the base widget properties of a widget state (the ids
 * 7586 to 7591 in TopLevelWidget's dispatchers); the dispatchers hand it out as a model object.
 */
public abstract class WidgetPart extends ModelObject
{
}
