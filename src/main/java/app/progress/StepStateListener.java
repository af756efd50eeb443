/*
 * Single-method callback that receives a StateProgressBar, a ProgressStep, its step number and an
 * animation flag.
 */
package app.progress;

import com.kofigyan.stateprogressbar.StateProgressBar;

import steps.ProgressStep;

public interface StepStateListener {
	void onStepStateUpdated(StateProgressBar stateProgressBar, ProgressStep progressStep, int stepNumber, boolean animation);

}
