package qualatra.export;

public interface Converter<I, R> {
    R convert(I input) throws IncompleteExpressionException;
}
