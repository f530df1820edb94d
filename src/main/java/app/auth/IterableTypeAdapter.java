/*
 * Writes every element of an Iterable to a RequestAssembler through the element adapter, in
 * iteration order.
 */
package app.auth;

public final class IterableTypeAdapter extends ParameterWriter {
    public final ParameterWriter elementAdapter;

    public IterableTypeAdapter(ParameterWriter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(RequestAssembler destination, Object value) {
        Iterable iterable = (Iterable) value;
        // A null value writes nothing; null elements are handed to the element adapter as they
        // are.
        if (iterable != null) {
            for (Object element : iterable) {
                this.elementAdapter.write(destination, element);
            }
        }
    }
}
