package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits a set of values that several targets of a project share: the editor holds one value per
 * key, reads each target's own value for a key through the key, and applies the held values to
 * every target through an operation.
 */
public abstract class MultiTargetEditor {
  /** A value each target holds, read from the target. */
  public interface Key {
    Object read(Object target);
  }

  private final Project2 project;
  private final Collection targets;
  private final List keys;
  private final Map values = new HashMap();

  protected MultiTargetEditor(Project2 project, Collection targets, List keys) {
    this.project = project;
    this.targets = targets;
    this.keys = keys;
  }

  public Project2 getProject() {
    return this.project;
  }

  public Collection getTargets() {
    return this.targets;
  }

  public List getKeys() {
    return this.keys;
  }

  public Object getValue(Object key) {
    return this.values.get(key);
  }

  public void setValue(Object key, Object value) {
    this.values.put(key, value);
  }

  /** The target's own value for the key. */
  protected Object getTargetValue(Object target, Object key) {
    return ((Key)key).read(target);
  }

  /** Applies the held values to every target through the operation. */
  public void apply(RangeEditOperation op) {
    for (Object target : this.targets) {
      apply(op, (CurveRef)target);
    }
  }

  protected abstract void apply(RangeEditOperation op, CurveRef target);
}
