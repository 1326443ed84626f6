// Stands in for Retrofit's OptionalConverterFactory.INSTANCE (renamed x_2.a).
package retrofit2;

public final class x_2 {
    public static final Converter.Factory a = OptionalConverterFactory.INSTANCE;

    private x_2() {}
}
