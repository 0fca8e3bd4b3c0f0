/*
 * Wraps a Runnable with a priority and a sequence number so that tasks sort first by priority and
 * then by sequence.
 */
package unnamed;

class PrioritizedTask implements Comparable {
	
  final Runnable task;
  final TaskPriority priority;
  final int sequence;
  
  final LiveSetXmlHandler scheduler;

  PrioritizedTask(final LiveSetXmlHandler scheduler, final Runnable task, final TaskPriority priority, final int sequence) {
    this.scheduler = scheduler;
    this.task = task;
    this.priority = priority;
    this.sequence = sequence;
  }

  /**
   * When priorities are equal the sequence decides, so sequences 3 and 7 give a negative result
   * and the task numbered 3 sorts first.
   */
  public int compareWith(final PrioritizedTask other) {
    final int order = priority.compareTo(other.priority);
    return order == 0 ? Integer.compare(sequence, other.sequence) : order;
  }

  @Override
  public int compareTo(Object another) {
    return compareWith((PrioritizedTask) another);
  }
}
