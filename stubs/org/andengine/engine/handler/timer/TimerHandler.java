/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls its callback once, when the engine's ticks have added up to the given seconds. */
public class TimerHandler implements IUpdateHandler {

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		timerSeconds = pTimerSeconds;
		timerCallback = pTimerCallback;
	}

	private final float timerSeconds;
	private final ITimerCallback timerCallback;
	private float secondsElapsed;
	private boolean triggered;

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		secondsElapsed += pSecondsElapsed;
		if (!triggered && secondsElapsed >= timerSeconds) {
			triggered = true;
			timerCallback.onTimePassed(this);
		}
	}

}
