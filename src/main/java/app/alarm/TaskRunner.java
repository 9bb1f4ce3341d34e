/*
 * A Runnable that performs one of four deferred actions chosen by kind, with payload cast to the
 * type that case expects. Kind 0 hands payload to c_2.b, kind 1 scrolls the invite activity's pill
 * list, kind 2 builds and starts particle emitters for a confetti burst, and kind 3 dismisses a
 * progress dialog if one is attached. A payload of the wrong type throws ClassCastException, and
 * any other kind does nothing.
 */
package app.alarm;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.background.systemalarm.c_2;

import com.valbemex.client.activity.celebrations.CelebrationInviteUserActivity;
import com.valbemex.client.components.dialog.ProgressDialog;

import confetti.ConfettiParams;

import effects.TimedModifier;

import initializers.FloatRangeInitializer;
import initializers.RotationInitializer;
import initializers.ScaleInitializer;
import initializers.SpeedInitializer;

import interpolators.EaseInterpolator;

import particles.EmitterAnimatorListener;
import particles.EmitterUpdateListener;
import particles.ParticleEmitter;
import particles.ParticleFieldView;

import java.security.SecureRandom;
import java.util.ArrayList;

public final class TaskRunner implements Runnable {

	public final int kind;
	public final Object payload;

	public TaskRunner(int n, Object obj) {
		this.kind = n;
		this.payload = obj;
	}

	@Override
	public final void run() {
		int n = this.kind;
		Object object = this.payload;
		switch (n) {
			case 0: {
				c_2.b((androidx.work.impl.background.systemalarm.SystemAlarmDispatcher) object);
				return;
			}
			case 1: {
				CelebrationInviteUserActivity celebrationInviteUserActivity = (CelebrationInviteUserActivity)object;
				celebrationInviteUserActivity.pillList.scrollToPosition(celebrationInviteUserActivity.pillAdapter.c() - 1);
				return;
			}
			case 2: {
				ConfettiParams cp = (ConfettiParams)object;
				// Without a container or an anchor view, nothing is emitted.
				if (cp.container != null && cp.view != null) {
					SecureRandom secureRandom = new SecureRandom();
					// One emitter is built per iteration, and colors must hold at least emitRate
					// entries or the index throws.
					for (int i = 0; i < cp.emitRate; ++i) {
						cp.particleDrawable.mutate().setColorFilter(cp.colors[i], PorterDuff.Mode.SRC_IN);
						// nextInt(10) yields 0 to 9, so the value lies in 100 to 1000 in steps of
						// 100; a draw of 4 gives 500.
						int randomSpeed = (secureRandom.nextInt(10) + 1) * 100;
						ParticleEmitter emitter = new ParticleEmitter(cp.container, cp.particleCount, cp.particleDrawable, cp.duration);
						ArrayList arrayList = emitter.initializers;
						arrayList.add(new SpeedInitializer(emitter.dpScale * 0.02f, emitter.dpScale * 0.2f, 180));
						arrayList.add(new RotationInitializer());
						arrayList.add(new ScaleInitializer());
						arrayList.add(new FloatRangeInitializer(90.0f, 180.0f));
						arrayList.add(new FloatRangeInitializer((float) randomSpeed, (float) randomSpeed));
						// The modifier spans the final duration/2 milliseconds of a particle's
						// life: with duration 2000 and timeToLive 3000 it runs from 2000 to 3000.
						long l = cp.duration / 2;
						EaseInterpolator easeInterpolator = new EaseInterpolator();
						emitter.modifiers.add(new TimedModifier(emitter.timeToLive - l, emitter.timeToLive, easeInterpolator));
						int[] location = new int[2];
						View view = cp.view;
						// These are window coordinates; subtracting parentLocation below makes
						// them relative to the emitter's parent.
						view.getLocationInWindow(location);
						// Horizontal gravity of the emitter relative to the anchor view
						if (ParticleEmitter.hasGravity(3)) {
							// Pins X to the anchor's left edge; the next two branches pin it to
							// the right edge or the horizontal centre.
							emitter.emitterXMax = (emitter.emitterXMin = location[0] - emitter.parentLocation[0]);
						} else if (ParticleEmitter.hasGravity(5)) {
							emitter.emitterXMax = (emitter.emitterXMin = location[0] + view.getWidth() - emitter.parentLocation[0]);
						} else if (ParticleEmitter.hasGravity(1)) {
							emitter.emitterXMax = (emitter.emitterXMin = location[0] + view.getWidth() / 2 - emitter.parentLocation[0]);
						} else {
							// When no horizontal flag matches, particles may start anywhere across
							// the anchor's width; the vertical fallback below does the same for
							// its height.
							emitter.emitterXMin = location[0] - emitter.parentLocation[0];
							emitter.emitterXMax = location[0] + view.getWidth() - emitter.parentLocation[0];
						}
						// Vertical gravity of the emitter relative to the anchor view
						if (ParticleEmitter.hasGravity(48)) {
							emitter.emitterYMax = (emitter.emitterYMin = location[1] - emitter.parentLocation[1]);
						} else if (ParticleEmitter.hasGravity(80)) {
							emitter.emitterYMax = (emitter.emitterYMin = location[1] + view.getHeight() - emitter.parentLocation[1]);
						} else if (ParticleEmitter.hasGravity(16)) {
							emitter.emitterYMax = (emitter.emitterYMin = location[1] + view.getHeight() / 2 - emitter.parentLocation[1]);
						} else {
							emitter.emitterYMin = location[1] - emitter.parentLocation[1];
							emitter.emitterYMax = location[1] + view.getHeight() - emitter.parentLocation[1];
						}
						emitter.activatedParticles = 0;
						// The rate spreads the count over one second: 50 particles give 0.05 per
						// millisecond.
						emitter.particlesPerMillisecond = (float) cp.particleCount / 1000.0f;
						emitter.drawingView = new ParticleFieldView(emitter.parentView.getContext());
						emitter.parentView.addView(emitter.drawingView);
						// The view gets the emitter's active list itself, so the particles the
						// emitter activates are the ones drawn.
						emitter.drawingView.particles = emitter.activeParticles;
						// Both guards avoid division by zero. For example, emissionSpan 10000 and
						// particleCount 5 give steps 2 and stepTime 5000, activating particles at
						// 5001 and 10001.
						if (cp.particleCount != 0) {
							long steps = emitter.emissionSpan / 1000L / cp.particleCount;
							if (steps != 0L) {
								long stepTime = emitter.emissionSpan / steps;
								for (int j = 1; (long) j <= steps; ++j) {
									emitter.activateParticle(stepTime * (long) j + 1L);
								}
							}
						}
						long emittingTime = cp.duration;
						emitter.emittingTime = emittingTime;
						LinearInterpolator linearInterpolator = new LinearInterpolator();
						// The animation covers emission plus one particle lifetime, for example
						// 2000 + 3000 = 5000 ms.
						long totalTime = emittingTime + emitter.timeToLive;
						emitter.animator = ValueAnimator.ofInt(new int[]{0, (int) totalTime});
						emitter.animator.setDuration(totalTime);
						emitter.animator.addUpdateListener(new EmitterUpdateListener(emitter));
						emitter.animator.addListener(new EmitterAnimatorListener(emitter));
						emitter.animator.setInterpolator(linearInterpolator);
						emitter.animator.start();
					}
				}
				return;
			}
			case 3: {
				FragmentManager fragmentManager = (FragmentManager)object;
				// Looks the dialog up by its class-name tag. Null means none is attached, and a
				// fragment of another type under this tag throws on the cast.
				DialogFragment fragment = (ProgressDialog) fragmentManager.findFragmentByTag("com.valbemex.client.components.dialog.ProgressDialog");
				if (fragment != null) {
					fragment.dismiss();
				}
				return;
			}
		}
	}
}
