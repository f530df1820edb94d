/*
 * Builds per-locale tables of era, weekday, month and AM/PM names from DateFormatSymbols,
 * renumbered so weekdays run 1 (Monday) to 7 (Sunday) and months 1 to 12. Each name array also
 * feeds a case-insensitive map from a name back to its number, and the longest name of each kind
 * is recorded. forLocale shares one instance per Locale through a static concurrent map that this
 * class never prunes.
 */
package app.auth;

import org.joda.time.DateTimeUtils;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DateSymbolsCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final TreeMap eraParseMap;
    public final TreeMap dayOfWeekParseMap;
    public final TreeMap monthParseMap;
    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxShortWeekdayLength;
    public final int maxMonthLength;
    public final int maxShortMonthLength;
    public final int maxAmPmLength;

    public DateSymbolsCache(Locale locale) {
        DateFormatSymbols symbols = DateTimeUtils.getDateFormatSymbols(locale);
        this.eras = symbols.getEras();
        // getWeekdays is indexed by Calendar constants, Sunday at 1 through Saturday at 7; slots 1
        // to 6 take the next entry and slot 7 wraps to Sunday, so slot 1 reads index 2 (Monday).
        // Slot 0 stays null.
        String[] weekdayNames = symbols.getWeekdays();
        String[] reindexedWeekdays = new String[8];
        for (int i = 1; i < 8; i++) {
            int source = 1;
            if (i < 7) {
                source = 1 + i;
            }
            reindexedWeekdays[i] = weekdayNames[source];
        }
        this.weekdays = reindexedWeekdays;
        String[] shortWeekdayNames = symbols.getShortWeekdays();
        String[] reindexedShortWeekdays = new String[8];
        for (int i = 1; i < 8; i++) {
            int source = 1;
            if (i < 7) {
                source = i + 1;
            }
            reindexedShortWeekdays[i] = shortWeekdayNames[source];
        }
        this.shortWeekdays = reindexedShortWeekdays;
        String[] monthNames = symbols.getMonths();
        String[] reindexedMonths = new String[13];
        // getMonths is zero-based, so slot i takes entry i-1 and slot 0 stays null; any thirteenth
        // entry the symbols return is ignored.
        for (int i = 1; i < 13; i++) {
            reindexedMonths[i] = monthNames[i - 1];
        }
        this.months = reindexedMonths;
        String[] shortMonthNames = symbols.getShortMonths();
        String[] reindexedShortMonths = new String[13];
        for (int i = 1; i < 13; i++) {
            reindexedShortMonths[i] = shortMonthNames[i - 1];
        }
        this.shortMonths = reindexedShortMonths;
        this.amPmStrings = symbols.getAmPmStrings();
        // One shared Integer per number from 0 to 12, so every map value for the same number is
        // the same object.
        Integer[] numArr = new Integer[13];
        for (int i7 = 0; i7 < 13; i7++) {
            numArr[i7] = Integer.valueOf(i7);
        }
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.eraParseMap = treeMap;
        addLookups(treeMap, this.eras, numArr);
        // English also accepts BCE and CE for eras 0 and 1, alongside whatever getEras returned.
        if ("en".equals(locale.getLanguage())) {
            this.eraParseMap.put("BCE", numArr[0]);
            this.eraParseMap.put("CE", numArr[1]);
        }
        TreeMap treeMap2 = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.dayOfWeekParseMap = treeMap2;
        addLookups(treeMap2, this.weekdays, numArr);
        // Short names go in after full names, so on a case-insensitive clash the short name's
        // number is the one kept.
        addLookups(this.dayOfWeekParseMap, this.shortWeekdays, numArr);
        // Digit strings are accepted too, so "3" parses to the same number as Wednesday's name.
        for (int i8 = 1; i8 <= 7; i8++) {
            this.dayOfWeekParseMap.put(String.valueOf(i8).intern(), numArr[i8]);
        }
        TreeMap treeMap3 = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.monthParseMap = treeMap3;
        addLookups(treeMap3, this.months, numArr);
        addLookups(this.monthParseMap, this.shortMonths, numArr);
        for (int i9 = 1; i9 <= 12; i9++) {
            this.monthParseMap.put(String.valueOf(i9).intern(), numArr[i9]);
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        this.maxShortWeekdayLength = maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        this.maxShortMonthLength = maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    /**
     * Returns the length of the longest non-null entry, or 0 for an empty or all-null array.
     */
    public static int maxLength(String[] strArr) {
        int length = strArr.length;
        int i = 0;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            if (strArr[length] != null) {
                int length2 = strArr[length].length();
                if (length2 > i) {
                    i = length2;
                }
            }
        }
    }

    /**
     * Maps each non-null name to the Integer at the same index. Walking from the end means that
     * when two slots hold names equal ignoring case, the lower index is put last and wins.
     */
    public static void addLookups(TreeMap treeMap, String[] strArr, Integer[] numArr) {
        int length = strArr.length;
        while (true) {
            length--;
            if (length < 0) {
                return;
            }
            if (strArr[length] != null) {
                treeMap.put(strArr[length], numArr[length]);
            }
        }
    }

    /**
     * A null locale means the default locale. Two threads that miss the cache at once may both
     * build an instance, but putIfAbsent keeps the first one stored and both callers return it.
     */
    public static DateSymbolsCache forLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        ConcurrentHashMap concurrentHashMap = cache;
        DateSymbolsCache dateSymbolsCache = (DateSymbolsCache) concurrentHashMap.get(locale);
        if (dateSymbolsCache == null) {
            dateSymbolsCache = new DateSymbolsCache(locale);
            DateSymbolsCache dateSymbolsCache2 = (DateSymbolsCache) concurrentHashMap.putIfAbsent(locale, dateSymbolsCache);
            return dateSymbolsCache2 == null ? dateSymbolsCache : dateSymbolsCache2;
        }
        return dateSymbolsCache;
    }
}
