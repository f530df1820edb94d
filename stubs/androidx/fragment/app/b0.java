// Stand-in for a minified internal class of the fragment library: its collection of fragments.
package androidx.fragment.app;

import java.util.ArrayList;

/** Holds fragments still in use (n). */
public class b0 {
    public final ArrayList<Fragment> n = new ArrayList<>();
}
