package unnamed;

import com.drarovan.ramona.core.AbstractBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bindings of one item's values and, for each, what drives it: an automation source or an
 * expression. In the model it stands between {@link AbstractBase} and
 * {@link Target}; its descriptor is an {@link AbstractSpec}.
 */
public class ItemLink extends AbstractBase {
    private final List<AbstractBinding> bindings = new ArrayList<>();
    private final Map<AbstractBinding, KeyHandle> automationSources = new HashMap<>();
    private final Map<AbstractBinding, com.drarovan.ramona.expression.Expression> expressions = new HashMap<>();

    /** Has the bound value show the title's text. */
    public static void bind(final AbstractBinding binding, final Title title) {
        binding.setValue(title.getText());
    }

    /** Runs the action (an editor that shows itself, a link followed). */
    public static void perform(final Runnable action) {
        action.run();
    }

    /** Has the property follow the source, as {@link Bindings#bind} does. */
    public static void bind(final KeyHandle property, final KeyHandle source) {
        Bindings.bind(property, source);
    }

    /** Links the two properties both ways, as {@link Bindings#link} does. */
    public static void link(final KeyHandle property, final KeyHandle value) {
        Bindings.link(property, value);
    }

    /**
     * Links the two properties both ways; with replace, the property first stops following what
     * it was bound to before.
     */
    public static void link(final KeyHandle property, final KeyHandle value, final boolean replace) {
        if (replace) {
            Bindings.unbind(property);
        }
        Bindings.link(property, value);
    }

    public List getBindings() {
        return bindings;
    }

    public void addBinding(final AbstractBinding binding) {
        if (!bindings.contains(binding)) {
            bindings.add(binding);
        }
    }

    /**
     * Adds the binding driven by the source, as {@link #setAutomationSource}.
     */
    public void addBinding(final AbstractBinding binding, final KeyHandle source) {
        setAutomationSource(binding, source);
    }

    public void removeBinding(final AbstractBinding binding) {
        bindings.remove(binding);
        automationSources.remove(binding);
        expressions.remove(binding);
    }

    public boolean isAutomated(final AbstractBinding binding) {
        return automationSources.containsKey(binding);
    }

    public KeyHandle getAutomationSource(final AbstractBinding binding) {
        return automationSources.get(binding);
    }

    public void setAutomationSource(final AbstractBinding binding, final KeyHandle source) {
        addBinding(binding);
        if (source == null) {
            automationSources.remove(binding);
        } else {
            automationSources.put(binding, source);
        }
    }

    public com.drarovan.ramona.expression.Expression getExpression(final AbstractBinding binding) {
        return expressions.get(binding);
    }

    public void setExpression(final AbstractBinding binding, final com.drarovan.ramona.expression.Expression expression) {
        addBinding(binding);
        if (expression == null) {
            expressions.remove(binding);
        } else {
            expressions.put(binding, expression);
        }
    }

    /** The descriptor of this item, as the {@link AbstractSpec} an item link is described by. */
    public AbstractSpec getAbstractSpec() {
        return (AbstractSpec) getDescriptor();
    }

    /** A deep copy of this item; see {@link #copyModelObject()}. */
    public ItemLink copyItemLink() {
        return (ItemLink) copyModelObject();
    }

    /** Same as {@link #copyItemLink()}; the names the model's subclasses override. */
    public ItemLink copyAsItemLink() {
        return copyItemLink();
    }

    public ItemLink duplicateItemLink() {
        return copyItemLink();
    }

    public ItemLink asItemLink() {
        return copyItemLink();
    }

    public ItemLink getItemLink() {
        return copyItemLink();
    }
}
