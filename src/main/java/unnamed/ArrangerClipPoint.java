/*
 * Insertion location in the arranger, given by a target track, a time and a lane, that converts
 * itself into an ArrangerClipInsertionPoint. createAt builds one by initializing the base, setting
 * the position and then calling finishInit.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

public class ArrangerClipPoint extends ArrangerLocation implements InsertionLocation
{
  public static ArrangerClipPoint createAt(final AbstractTrack target, final double time, final double lane)
  {
    final ArrangerClipPoint insertionPoint = new ArrangerClipPoint();
    insertionPoint.initPosition(target, time, lane);
    insertionPoint.finishInit();

    // isValid is only checked when assertions are enabled; otherwise an invalid point is returned
    // unchecked.
    assert AssertUtil.check(insertionPoint.isValid());

    return insertionPoint;
  }


  protected ArrangerClipPoint()
  {
    super();
  }

  protected final void initPosition(final AbstractTrack target, final double time, final double track)
  {
    super.initBase();

    setPosition(target, time, track);
  }

  public ArrangerClipInsertionPoint getInsertionPoint(final ValueBlock template, final boolean cloneContent)
  {
    // Uses the template's TimePosition adapter when a template is given, otherwise passes null.
    TimePosition point = template != null ? (TimePosition) template.getAdapter(TimePosition.class) : null;

    // The target is cast to ClipLauncherTarget, so a target of another kind makes this throw
    // ClassCastException.
    return new ArrangerClipInsertionPoint((com.drarovan.flt.document.core.iface.ClipLauncherTarget) target, track, point, null, false);
  }

  @Override
  public boolean canInsertInto(final SelectionTarget screenPosition, final AbstractSelectionBehavior behavior)
  {
    return screenPosition.getView().canInsert(target, screenPosition.getLocation());
  }

  @Override
  public boolean equals(final Object other)
  {
    if (other == this)
    {
      return true;
    }

    if (other == null || !(other instanceof ArrangerClipPoint))
    {
      return false;
    }

    ArrangerClipPoint clipPoint = (ArrangerClipPoint) other;

    // Two points are equal only when target, track and insertion all match under ==.
    return target == clipPoint.target && track == clipPoint.track && insertion == clipPoint.insertion;
  }

  @Override
  public AbstractSelectionBehavior createDefaultTarget(final SelectionTarget finder, final boolean capture)
  {
    return ArrangerClipBehavior.getInstance();
  }

  @Override
  public InsertionPoint2 getInsertionPointBase(final ValueBlock values, final boolean flag)
  {
    return getInsertionPoint(values, flag);
  }

}
