/*
 * Value key built from a list of gradient stops and a brush. equals requires the exact class, an
 * equal brush and equal stops, and hashCode mixes the same two fields, so equal keys always hash
 * alike.
 */
package app.auth;

import java.util.ArrayList;

public final class GradientKey extends VectorElement {
	public final ArrayList stops;
	public final FillBrush brush;

	public GradientKey(ArrayList stops, FillBrush brush) {
		this.stops = stops;
		this.brush = brush;
	}

	@Override
	public final boolean equals(Object other) {
		// The exact class match means an object of any other class never compares equal.
		if (this != other) {
			if (other != null && GradientKey.class == other.getClass()) {
				GradientKey gradientKey = (GradientKey) other;
				if (this.brush.equals(gradientKey.brush)) {
					return this.stops.equals(gradientKey.stops);

				}
			}
		} else {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int result = this.stops.hashCode();
		int result2 = result * 31;
		// Every mixed-in float and int is a constant, so only stops and brush make the hash vary.
		// The hash starts at stops.hashCode()*31 plus brush.hashCode(), then is multiplied by 31.
		int mixed = HashMixer.mixFloat(0.0f, HashMixer.mixFloat(1.0f, HashMixer.mixFloat(0.0f, HashMixer.mixFloat(1.0f, HashMixer.mixInt(2, HashMixer.mixInt(0, HashMixer.mixFloat(1.0f, HashMixer.mixFloat(1.0f, HashMixer.mixFloat(1.0f, (this.brush.hashCode() + result2) * 31, 961), 31), 31), 31), 31), 31), 31), 31), 31);
		return Integer.hashCode(0) + mixed;
	}
}
