package app.auth;

/** Handle of a request, holding its state. */
public class RequestHandle {
    public Object state;
}
