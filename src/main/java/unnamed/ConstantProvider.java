package unnamed;

import com.drarovan.nitro.ConstantDeclaration;

/**
 * A program property that gives the Nitro constant declaration it stands for, so its value can be
 * compiled into the program.
 */
public interface ConstantProvider {
    ConstantDeclaration getConstantDeclaration();
}
