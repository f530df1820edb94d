/*
 * Declares a random-access, modifiable list with abstract value and index setters.
 */
package app.auth;

import java.util.RandomAccess;

public abstract class NumericList extends BaseList implements RandomAccess, ModifiableList {

    public abstract void setValue(double value);
    public abstract void setIndex(int index);
}
