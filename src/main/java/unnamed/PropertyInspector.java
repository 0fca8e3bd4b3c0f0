package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A label that shows the properties of the object it inspects: one "name: value" line for each
 * public getter (getX or isX without arguments) of the object's class, in the order of their names.
 */
public class PropertyInspector extends Label {
    public PropertyInspector() {
        super("");
    }

    /**
     * Inspects the object; null shows nothing.
     */
    public void setInspectedObject(final Object object) {
        setText(describe(object));
    }

    private static String describe(final Object object) {
        if (object == null) {
            return "";
        }

        final List<Method> getters = new ArrayList<>();
        for (final Method method : object.getClass().getMethods()) {
            if (method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers())
                && method.getReturnType() != void.class && method.getDeclaringClass() != Object.class
                && propertyName(method) != null) {
                getters.add(method);
            }
        }
        getters.sort(Comparator.comparing(PropertyInspector::propertyName));

        final StringBuilder text = new StringBuilder(object.getClass().getName());
        for (final Method getter : getters) {
            text.append('\n').append(propertyName(getter)).append(": ");
            try {
                text.append(getter.invoke(object));
            } catch (final ReflectiveOperationException | RuntimeException | AssertionError e) {
                // A property that can't be read now is shown as unknown.
                text.append('?');
            }
        }
        return text.toString();
    }

    /**
     * The property a getter reads (getFoo and isFoo read foo), or null for other methods.
     */
    private static String propertyName(final Method method) {
        final String name = method.getName();
        final int prefix = name.startsWith("get") ? 3 : name.startsWith("is") && method.getReturnType() == boolean.class ? 2 : 0;
        if (prefix == 0 || name.length() == prefix || !Character.isUpperCase(name.charAt(prefix))) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
    }
}
