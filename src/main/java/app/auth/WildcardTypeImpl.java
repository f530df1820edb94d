/*
 * WildcardType with exactly one upper bound and at most one lower bound. When a lower bound is
 * present, the upper bound must be Object. Equality goes through $Gson$Types.equals, so it can
 * match other WildcardType implementations with the same bounds.
 */
package app.auth;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
	public final Type lowerBound;
	public final Type upperBound;

	/**
	 * Valid inputs work like this: upper {Object.class} with lower {String.class} gives "? super
	 * String", and upper {Number.class} with lower {} gives "? extends Number". More than one
	 * lower bound, or anything other than one upper bound, is rejected.
	 */
	public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
		if (lowerBounds.length > 1) {
			ArgumentChecks.throwIllegalArgument();
			throw null;
		}

		if (upperBounds.length != 1) {
			ArgumentChecks.throwIllegalArgument();
			throw null;
		}

		if (lowerBounds.length == 1) {
			Objects.requireNonNull(lowerBounds[0]);
			// A lower bound must be non-null and not a primitive type.
			TaskUtils.checkNotPrimitive(lowerBounds[0]);

			// "? super X" only allows Object as its upper bound; any other upper bound is
			// rejected.
			if (upperBounds[0] == Object.class) {
				this.lowerBound = lowerBounds[0];
				this.upperBound = Object.class;
			} else {
				ArgumentChecks.throwIllegalArgument();
				throw null;
			}
		} else {
			Objects.requireNonNull(upperBounds[0]);
			TaskUtils.checkNotPrimitive(upperBounds[0]);

			this.lowerBound = null;
			this.upperBound = upperBounds[0];
		}
	}

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof WildcardType && $Gson$Types.equals(this, (WildcardType) obj);
	}

	@Override
	public final Type[] getLowerBounds() {
		Type type = this.lowerBound;
		if (type != null) {
			return new Type[]{type};
		}
		return TaskUtils.EMPTY_TYPES;
	}

	@Override
	public final Type[] getUpperBounds() {
		// A fresh array on each call keeps callers from changing the stored bound.
		return new Type[]{this.upperBound};
	}

	@Override
	public final int hashCode() {
		Type type = this.lowerBound;
		// The hash is (lower == null ? 1 : 31 + lower.hashCode()) XOR (31 + upper.hashCode()).
		return (type != null ? 31 + type.hashCode() : 1) ^ (31 + this.upperBound.hashCode());
	}

	@Override
	public final String toString() {
		Type type = this.lowerBound;
		if (type != null) {
			return "? super " + $Gson$Types.typeToString(type);
		}
		// An Object upper bound with no lower bound prints as a bare "?".
		return this.upperBound == Object.class ? "?" : "? extends " + $Gson$Types.typeToString(this.upperBound);
	}
}
