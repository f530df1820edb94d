// Stand-in for kotlinx-coroutines' DispatchException (newer than the 1.9.0 artifact): a dispatcher's failure, carrying its cause.
package kotlinx.coroutines;

public class DispatchException extends Exception {
    public DispatchException(Throwable cause) {
        super(cause);
    }
}
