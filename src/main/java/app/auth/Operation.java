package app.auth;

/** A fold step over a context's elements. */
public interface Operation {
    Object invoke(Object accumulated, Element element);
}
