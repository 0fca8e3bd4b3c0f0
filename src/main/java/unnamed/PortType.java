/*
 * Lists two port kinds, AUDIO and NOTE.
 */
package unnamed;

public enum PortType
{
   AUDIO,
   NOTE;
}
