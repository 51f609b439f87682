package app.functions;

/**
 * Reads one property of an object, e.g. the name of a tag (see Utils.convertAll).
 */
public interface PropertyMapper<S, R> {

    R apply(S source);
}
