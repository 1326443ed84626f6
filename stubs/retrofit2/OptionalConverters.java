// Stands in for Retrofit's package-private OptionalConverterFactory.INSTANCE.
package retrofit2;

public final class OptionalConverters {
    public static final Converter.Factory FACTORY = OptionalConverterFactory.INSTANCE;

    private OptionalConverters() {}
}
