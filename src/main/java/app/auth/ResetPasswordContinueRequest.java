/*
 * Request holding a URL, headers and ContinueParameters. Its toString hides them, while
 * toUnsanitizedString prints all three.
 */
package app.auth;

import java.net.URL;
import java.util.TreeMap;

public final class ResetPasswordContinueRequest extends SanitizableRequest {
    public URL requestUrl;
    public TreeMap headers;
    public ContinueParameters parameters;

    @Override
    public final String toString() {
        return "ResetPasswordContinueRequest()";
    }

    @Override
    public final String toUnsanitizedString() {
        return "ResetPasswordContinueRequest(" + "requestUrl=" + requestUrl + ", headers=" + headers + ", parameters=" + parameters + ')';
    }

    public ResetPasswordContinueRequest(int i) {
        super(i);
    }
}
