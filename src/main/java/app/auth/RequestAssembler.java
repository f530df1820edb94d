package app.auth;

/** The request being built that parameter writers write their values into. */
public class RequestAssembler {
}
