/*
 * Records where a model object sits below an anchor ancestor, so that the object can be found
 * again later inside a given Project2. create picks the nearest UuidHolder ancestor as the anchor
 * and keeps its UUID; failing that, it uses the nearest Project2 and keeps no UUID. It then stores
 * the path between the object and that anchor. resolve finds the anchor again in the project, by
 * UUID when one was kept, and follows the path, returning null if any step fails.
 */
package unnamed;

import com.drarovan.ramona.core.ItemResolver;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.UuidHolder;
import com.drarovan.ramona.path.PathLookupException;
import com.drarovan.ramona.path.PathSpec;

import java.util.UUID;
import java.util.function.Function;

// Resolves a stored path relative to a project
public class PathValueResolver implements Function {

    private final UUID uuid;
    private final PathSpec path;
    private final Class targetType;

    public static PathValueResolver create(ModelObject modelObject, Class baseClass) {
        assert AssertUtil.check(modelObject != null);
        // The object must not itself be a project, since it is located again through an ancestor.
        assert AssertUtil.check(!modelObject.isInstanceOf(Project2.class));
        assert AssertUtil.check(baseClass.isAssignableFrom(modelObject.getClass()));
        UuidHolder project = modelObject.findAncestor(UuidHolder.class);
        ModelObject projectObject;
        final UUID uuid;
        // A UuidHolder ancestor takes priority over a Project2 ancestor, and only in that case is
        // a UUID stored; resolve uses that UUID to decide how to find the anchor.
        if (project != null) {
            projectObject = (ModelObject) project;
            uuid = project.getUuid();
        }
        else {
            projectObject = (ModelObject) modelObject.findAncestor(Project2.class);
            uuid = null;
        }
        assert AssertUtil.check(projectObject != null);
        // With assertions disabled the check above is skipped, so a missing anchor gives null
        // instead of a resolver.
        if (projectObject == null) {
            return null;
        }
        final PathSpec pathSpec = modelObject.pathTo(projectObject);
        return new PathValueResolver(uuid, pathSpec, baseClass);
    }

    /** The form the placeholders call: the same as {@link #create}. */
    public static PathValueResolver of(ModelObject modelObject, Class baseClass) {
        return create(modelObject, baseClass);
    }

    private PathValueResolver(UUID uuid, PathSpec path, Class targetType) {
        this.uuid = uuid;
        this.path = path;
        this.targetType = targetType;
    }

    public Object applyTo(Project2 project) {
        return resolve(project);
    }

    public Object resolve(Project2 project) {
        assert AssertUtil.check(project != null);
        final ModelObject projectObject;
        // A null UUID means the anchor was the project itself, so the project passed in is used
        // directly.
        if (uuid == null) {
            projectObject = (ModelObject) project;
        }
        else {
            projectObject = (ModelObject) ItemResolver.resolve(project, uuid);
        }
        // The UUID found no object in this project, for example when that ancestor is absent
        // there.
        if (projectObject == null) {
            return null;
        }
        try {
            return path.resolve(projectObject, targetType);
        } catch (PathLookupException e) {
            return null;
        }
    }

    @Override
    public Object apply(Object p) {
        // Casts the argument, so anything other than a Project2 throws ClassCastException.
        return applyTo((Project2) p);
    }
}
