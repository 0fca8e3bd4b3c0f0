package unnamed;

/**
 * The flags an item holds besides its mute, lock and selection flags (FlagHolder's reading of
 * FlagSource), and whether it is heard.
 */
public interface ItemFlags extends FlagSource {
   boolean isFlagA();

   boolean isFlagB();

   boolean isFlagC();

   boolean isFlagD();

   boolean isFlagE();

   boolean isAnyFlagSet();

   boolean isFlagF();

   boolean isFlagG();

   boolean isFlagI();

   boolean isAudible();
}
