package app.category.adapter;

/**
 * Zero-argument function that does nothing and returns dl.o_2.a.
 */
public final class NoOpFunction extends pl.k_2 implements ol.a_2 {
    public static final NoOpFunction instance = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return dl.o_2.a;
    }
}
