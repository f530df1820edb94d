/*
 * List type marked RandomAccess that adds subListAt, taking an index.
 */
package app.auth;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends RandomAccess, List {
    IndexedList subListAt(int index);
}
