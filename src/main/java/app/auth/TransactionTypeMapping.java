/*
 * Maps each Room SQLiteTransactionType ordinal to a fixed number: DEFERRED 1, IMMEDIATE 2,
 * EXCLUSIVE 3, with any other type left at 0.
 */
package app.auth;

import androidx.room.Transactor;

public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        // Filled in a local array and published to the static field only after all three stores; a
        // constant absent at run time just keeps 0.
        int[] ordinals = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            ordinals[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = ordinals;
    }
}
