/*
 * Declares point edit operations: moving and deleting by a time grid, inserting, setting a value
 * or a time (optionally with a flag) on an edit target, and counting points.
 */
package unnamed;

public abstract interface ClipEditOps
{
  public abstract void movePoint(TimeGrid grid, double from, double to);
  
  public abstract void deletePoint(TimeGrid grid);
  
  public abstract void insertPoint(EditTarget target, double value, boolean flag);
  
  public abstract void setValue(EditTarget target, double value);
  
  public abstract void setTime(EditTarget target, double time);
  
  public abstract void setTimeAndFlag(EditTarget target, double time, boolean flag);
  
  public abstract int countPoints(EditTarget target);
}
