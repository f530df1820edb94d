/*
 * Test over a pair of ArrayLists; what counts as a match is up to each implementation.
 */
package app.auth;

import java.util.ArrayList;

public interface ListPairPredicate {
	boolean matches(ArrayList left, ArrayList right);
}
