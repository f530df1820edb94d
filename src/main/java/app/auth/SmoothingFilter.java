/*
 * Returns the offset minus a scroll amount: 30 percent of the container size by default, or the
 * container's space left beside the child when the child fits but is larger than the remaining 70
 * percent.
 */
package app.auth;

public final class SmoothingFilter implements ScrollDistanceSpec {

	@Override
	public final float calculateScrollDistance(float offset, float size, float containerSize) {
		float childSize = Math.abs((size + offset) - offset);
		float target = containerSize * 0.3F - 0.0F * childSize;
		final boolean childFits = childSize <= containerSize;
		// Example: size 40, containerSize 50 gives target 15; 35 < 40, so the result is offset - 10.
		return offset - ((childFits && (containerSize - target < childSize)) ? containerSize - childSize : target);
	}
}
