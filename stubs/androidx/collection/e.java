// Stand-in for androidx.collection's minified object list: content a, size b.
package androidx.collection;

public class e {
    public Object[] a = new Object[16];
    public int b;
}
