package app.auth;

/** Writes one parameter value into a request; either form of write serves, the other calls it. */
public abstract class CertificateSelector {
    public void write(ValueWriter out, Object value) {
        write((RequestAssembler) out, value);
    }

    public void write(RequestAssembler out, Object value) {
        write((ValueWriter) out, value);
    }
}
