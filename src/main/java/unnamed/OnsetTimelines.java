package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The onset timelines a document state shares: a model object of the document.
 */
public abstract class OnsetTimelines extends ModelObject {
}
