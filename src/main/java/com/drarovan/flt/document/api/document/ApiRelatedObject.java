/*
 * Serves as the base for API wrappers: it turns model objects into API objects by reflection and
 * converts enums between the API and the model. createImporterWrapper walks an object's type chain
 * from its own type up through its parents. For each type it tries to load a class named "Api"
 * plus that type's converted name in the ApiObject package, and calls its single-argument
 * constructor. wrap and wrapList build on this, while convertEnum matches enum constants by
 * numeric ID.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.DocumentObject;
import com.drarovan.extension.api.project.Identifiable;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AppEnvironment;
import unnamed.AssertUtil;
import unnamed.NameUtil;
import unnamed.ObjectType2;

public class ApiRelatedObject
{
  protected <T extends ApiObject> T wrap(final Res target, final Class<T> apiClass)
  {
    // Wrapping is asserted to happen off the event dispatch thread.
    assert AssertUtil.check(!AppEnvironment.getEventQueue().isEventDispatchThread());
    // When no wrapper can be built, createImporterWrapper returns null, and casting null yields
    // null.
    return apiClass.cast(createImporterWrapper(target));
  }

  protected List wrapList(final List list, final Class apiClass)
  {
    // Empty and single-element inputs get compact immutable lists. Larger ones get an unmodifiable
    // copy, so callers can never change the result.
    if (list.isEmpty()) { return Collections.emptyList(); }
    if (list.size() == 1) { return Collections.singletonList(wrap((Res) list.get(0), apiClass)); }
    final List<ApiObject> list2 = new ArrayList<>(list.size());
    Res target;
    // The loop's update clause wraps the element fetched in the body, so each element is wrapped
    // exactly once, in order.
    for (final Iterator iterator = list.iterator(); iterator.hasNext(); list2.add(wrap(target, apiClass))) {
      target = (Res) iterator.next();
    }
    return Collections.unmodifiableList(list2);
  }

  protected Object getTarget(final DocumentObject object, final Class<?> apiClass)
  {
    // Returns the model target of the ApiObject behind the interface. The object must be an
    // ApiObject.
    return ((ApiObject) object).mTarget;
  }

  private ApiObject createImporterWrapper(final Res object)
  {
    if (object instanceof ModelObject) {
      ObjectType2 classDefinition = ((ModelObject) object).getObjectType();
      // Tries the most specific type first, then each parent, so the closest matching wrapper
      // wins.
      while (classDefinition != null) {
        final ApiObject importerWrapper = createImporterObjectForClassDefinition((ModelObject) object, classDefinition);
        // A null result means no wrapper class exists for this type, so the search moves on to the
        // parent.
        if (importerWrapper != null) { return importerWrapper; }
        classDefinition = classDefinition.getParent();
      }
    }
    // Reached for objects that are not ModelObjects, or when no type in the chain has a wrapper.
    assert AssertUtil.check(false);
    return null;
  }

  private static ApiObject createImporterObjectForClassDefinition(final ModelObject object, final ObjectType2 classDefinition)
  {
    final String apiClassName = classDefinition.getClassName();
    final String name = ApiObject.class.getPackage().getName() + ".Api" + NameUtil.toClassName(apiClassName, true);
    try {
      for (final Constructor<?> constructor : Class.forName(name, true, ApiObject.class.getClassLoader()).getDeclaredConstructors()) {
        // A constructor qualifies only if it takes exactly one parameter and that parameter's type
        // accepts the model type's Java class.
        if (constructor.getParameterCount() == 1
            && constructor.getParameterTypes()[0].isAssignableFrom(classDefinition.getJavaClass())
        ) {
          return cast(constructor.newInstance(object), ApiObject.class);
        }
      }
    } catch (final InvocationTargetException e) {
      fail("Cannot create test object for target of type " + object.getClass(), e.getTargetException());
    } catch (final ClassNotFoundException e) {
      // A missing class is expected, and returning null lets the caller try the parent type.
      return null;
    } catch (final SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException e) {
      // Other reflection failures are reported, then fall through to the assertion and a null
      // result.
      fail("", e);
    }
    assert AssertUtil.check(false);
    return null;
  }

  public static Enum<?> convertEnum(final NamedBinding id, final Class<?> targetEnumClass)
  {
    for (final Enum<?> value : (Enum<?>[]) targetEnumClass.getEnumConstants()) {
      // Matches when the binding's getLength value equals the constant's ID, and returns null when
      // no constant matches. The target enum's constants must implement Identifiable.
      if (id.getLength() == ((Identifiable) value).getID()) { return value; }
    }
    return null;
  }

  public static NamedBinding convertEnum(final Enum<?> value, final Class<?> targetEnumClass)
  {
    // The reverse lookup needs the target enum's constants to be NamedBindings and the given value
    // to implement Identifiable.
    for (final NamedBinding id : (NamedBinding[]) targetEnumClass.getEnumConstants()) {
      if (((Identifiable) value).getID() == id.getLength()) { return id; }
    }
    return null;
  }

  private static void fail(final String string, final Throwable targetException)
  {
    AssertUtil.log.report(string, targetException);
  }

  private static ApiObject cast(final Object newInstance, final Class<?> targetClass)
  {
    return (ApiObject) targetClass.cast(newInstance);
  }

  protected ApiRelatedObject()
  {
  }
}
