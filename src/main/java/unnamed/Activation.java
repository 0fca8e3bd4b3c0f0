package unnamed;

import java.util.List;

/**
 * An activation of a licence on one computer, as the licence server issued it: the user it was
 * issued to, the computer, the products it activates (the first is the one it is for), the
 * licences of the user's account and the signed data that is saved in the activation file.
 */
public final class Activation implements LeftItem {
    private final String username;
    private final ComputerConfig computerConfig;
    private final List<Product> products;
    private final List<License> licenses;
    private final byte[] data;

    public Activation(final String username, final ComputerConfig computerConfig, final List<Product> products,
                      final List<License> licenses, final byte[] data) {
        this.username = username;
        this.computerConfig = computerConfig;
        this.products = products;
        this.licenses = licenses;
        this.data = data;
    }

    public String getUsername() {
        return username;
    }

    public ComputerConfig getComputerConfig() {
        return computerConfig;
    }

    public List<License> getLicenses() {
        return licenses;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * The product this activation is for, or null when it activates none.
     */
    public Product getPrimaryProduct() {
        return products.isEmpty() ? null : products.get(0);
    }

    /**
     * The activated product with the given id, or null when it is not among them.
     */
    public Product getProduct(final int id) {
        for (final Product product : products) {
            if (product.getId() == id) {
                return product;
            }
        }
        return null;
    }
}
