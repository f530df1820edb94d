package app.auth;

/** Writes one parameter value into a request. */
public abstract class ParameterWriter {
    /**
     * Each subclass decides how its parameter's value goes into out.
     */
    public abstract void write(RequestAssembler out, Object value);
}
