package unnamed;

/**
 * Container record. The level below ChildContainer3, whose copies (copy()) are made as one, so
 * they are the resource, base and model object its copy accessors return.
 */
public abstract class ContainerRecord extends ChildContainer3 {
}
