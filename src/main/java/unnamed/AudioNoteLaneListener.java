/*
 * Ignores the event object and, for each event, calls refresh on the lane it was built for.
 */
package unnamed;

class AudioNoteLaneListener
    implements ParameterValue
{
  AudioNoteLaneListener(AudioNoteLaneRes AudioNoteLaneRes)
  {
      owner = AudioNoteLaneRes;
  }

  @Override
  public void eventOccurred(Object obj)
  {
      owner.refresh();
  }

  final AudioNoteLaneRes owner;
}
