/*
 * Singleton content category for samples that reports ContentKind.SAMPLES. The constructor
 * initializes it at once, so getInstance returns a ready object.
 */
package unnamed;

public class SamplesCategory extends ContentCategory
{

  private static final SamplesCategory instance;

  
  static
  {
    instance = new SamplesCategory();
  }


  public static SamplesCategory getInstance()
  {
    return instance;
  }


  private SamplesCategory()
  {
    super("samples", PlatformUtil.packFourChars('s', 'm', 'p', 'l'), 20);
    this.initialize();
  }


  @Override
  public ContentKind getContentKind()
  {
    return ContentKind.SAMPLES;
  }
}
