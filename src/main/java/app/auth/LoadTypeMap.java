/*
 * Maps each LoadType ordinal to a switch case number: REFRESH 1, APPEND 2, PREPEND 3. A constant
 * missing at runtime leaves its slot 0 instead of failing class setup.
 */
package app.auth;

import androidx.paging.LoadType;

public abstract class LoadTypeMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        try {
            is[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.PREPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = is;
    }
}
