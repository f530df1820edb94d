/*
 * Weak map entry that keeps the key's hash alongside the reference queue and the next link.
 */
package app.auth;

import java.lang.ref.ReferenceQueue;

public final class KeyedReference extends WeakEntryBase {
	public final int hash;

	public KeyedReference(int hash, Object key, ReferenceQueue referenceQueue, EntryLink next) {
		super(referenceQueue, key, next);
		this.hash = hash;
	}

	@Override
	public final MapEntryNode copyWith(ReferenceQueue referenceQueue, Object key, EntryLink next) {
		return new KeyedReference(this.hash, key, referenceQueue, next);
	}

	@Override
	public final int getHash() {
		return this.hash;
	}
}
