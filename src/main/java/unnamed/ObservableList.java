/*
 * Keeps elements in an ArrayList and runs every registered Runnable after each add, set or remove,
 * without telling listeners what changed; AbstractList builds the other operations on these, so
 * clear or addAll fire once per element.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list that tells its listeners after each change.
 */
public class ObservableList<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners while fireChanged iterates.
     */
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    @Override
    public E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public void add(int index, E element) {
        this.elements.add(index, element);
        // Bumping modCount makes open iterators fail fast after a size change; set leaves it
        // alone.
        this.modCount++;
        fireChanged();
    }

    @Override
    public E set(int index, E element) {
        E old = this.elements.set(index, element);
        fireChanged();
        return old;
    }

    @Override
    public E remove(int index) {
        E old = this.elements.remove(index);
        this.modCount++;
        fireChanged();
        return old;
    }

    /**
     * Runs listeners in the order they were added, on the caller's thread.
     */
    private void fireChanged() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
