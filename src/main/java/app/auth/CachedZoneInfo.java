/*
 * Caches a DateTimeZone's name, offset and standard offset for a chain of periods. Each period
 * starts at startMillis and links to the next through nextCache. A lookup walks forward while the
 * instant is at or past the next period's start, then computes the value at its own period's start
 * once and keeps it.
 */
package app.auth;

import org.joda.time.DateTimeZone;

public final class CachedZoneInfo {
    public int cachedOffset;
    public int cachedStandardOffset;
    public String cachedName;
    public final long startMillis;
    public CachedZoneInfo nextCache;
    public final DateTimeZone zone;

    public CachedZoneInfo(DateTimeZone zone, long startMillis) {
        // Integer.MIN_VALUE marks an offset that has not been computed yet; cachedName uses null
        // for the same purpose.
        this.cachedOffset = Integer.MIN_VALUE;
        this.cachedStandardOffset = Integer.MIN_VALUE;
        this.startMillis = startMillis;
        this.zone = zone;
    }

    public final String nameAt(long instantMillis) {
        CachedZoneInfo next = this.nextCache;
        if ((next != null) && (instantMillis >= next.startMillis)) {
            return next.nameAt(instantMillis);
        }
        String name = this.cachedName;
        if (name == null) {
            name = this.zone.getNameKey(this.startMillis);
            this.cachedName = name;
        }
        return name;
    }

    public final int offsetAt(long instantMillis) {
        CachedZoneInfo next = this.nextCache;
        // For example, with periods starting at 0 and 1000, offsetAt(1500) moves to the second
        // link and offsetAt(500) stays here. The value is taken at startMillis, not at the instant
        // asked about.
        if ((next != null) && (instantMillis >= next.startMillis)) {
            return next.offsetAt(instantMillis);
        }
        int offset = this.cachedOffset;
        if (offset == Integer.MIN_VALUE) {
            offset = this.zone.getOffset(this.startMillis);
            this.cachedOffset = offset;
        }
        return offset;
    }

    public final int standardOffsetAt(long instantMillis) {
        CachedZoneInfo next = this.nextCache;
        if ((next != null) && (instantMillis >= next.startMillis)) {
            return next.standardOffsetAt(instantMillis);
        }
        int offset = this.cachedStandardOffset;
        if (offset == Integer.MIN_VALUE) {
            offset = this.zone.getStandardOffset(this.startMillis);
            this.cachedStandardOffset = offset;
        }
        return offset;
    }
}
