// Stand-in for the identity library's client-side exception (not served).
package com.microsoft.identity.common.java.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
