package app.auth;

public final class SmoothingFilter implements ScrollDistanceSpec {

	@Override
	public final float calculateScrollDistance(float textAlign, float size, float time) {
		float initialSpeed = Math.abs((size + textAlign) - textAlign);
		float target = time * 0.3F - 0.0F * initialSpeed;
		final boolean isLess = initialSpeed <= time;
		// Example: size 40, time 50 gives target 15; 35 < 40, so the result is textAlign - 10.
		return textAlign - ((isLess && (time - target < initialSpeed)) ? time - initialSpeed : target);
	}
}
