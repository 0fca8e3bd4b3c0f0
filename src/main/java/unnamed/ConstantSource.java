package unnamed;

import com.drarovan.nitro.ConstantDeclaration;

/**
 * A float program property that gives the Nitro constant declaration it stands for.
 */
public interface ConstantSource {
    ConstantDeclaration getConstantDeclaration();
}
