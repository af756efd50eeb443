/*
 * Shows a continuously decoding camera view whose results go to the shared ScanViewModel's scan
 * listener, and reacts to that ViewModel's events. One-shot scan events vibrate the device, and
 * message events show snackbars built from a string resource id or a plain string. torchEnabled is
 * kept in sync both ways with the camera torch. The ViewModel comes from
 * ScanActivity.obtainViewModel, so it is the host activity's instance, and decoding is paused and
 * resumed with the fragment lifecycle and its visibility hint.
 */
package com.gallemex.barcodescannerforebay.scan;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.gallemex.barcodescannerforebay.MainApplication;

import app.binding.ScanFragmentBinding;
import app.scanner.SnackbarHelper;

import scanner.ScanViewModel;

import common.Event;

public class ScanFragment extends Fragment {

    private ScanViewModel viewModel;
    private ScanFragmentBinding binding;
    /**
     * Assigned from the binding in onCreateView and null before that, which is why
     * setUserVisibleHint checks it.
     */
    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    private void setupTorchListener() {
        barcodeView.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOff() {
                // These callbacks only sync torchEnabled with the hardware, and each writes only on
                // a real change so the observer does not flip the torch again.
                if (viewModel.torchEnabled.getValue()) {
                    viewModel.torchEnabled.setValue(false);
                }
            }

            @Override
            public void onTorchOn() {
                if (!viewModel.torchEnabled.getValue()) {
                    viewModel.torchEnabled.setValue(true);
                }
            }
        });
    }

    private void configureBeepManager() {
        beepManager = new BeepManager(requireActivity());
        // Scans vibrate without playing a sound.
        beepManager.setBeepEnabled(false);
        beepManager.setVibrateEnabled(true);
        Log.i(MainApplication.logTag(getClass()), "Beep: " + beepManager.isBeepEnabled()
                + ". Vibrate: " + beepManager.isVibrateEnabled());
        viewModel.getScanEvent().observe(getViewLifecycleOwner(), new Observer<Event<Object>>() {
            @Override
            public void onChanged(Event<Object> eventWrapper) {
                Log.d(MainApplication.logTag(getClass()), "getScanEvent#onChanged. hasBeenHandled? "
                        + eventWrapper.hasBeenHandled());
                // Only an unhandled event vibrates, so each scan is felt once even when the
                // observer is attached again.
                if (eventWrapper.getContentIfNotHandled() != null) {
                    beepManager.playBeepSoundAndVibrate();
                }
            }
        });
    }

    private void observeMessageRes() {
        viewModel.getMessageResEvent().observe(getViewLifecycleOwner(), new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> messageWrapper) {
                // The Integer is a string resource id, resolved with getString before it is shown.
                Integer msg = messageWrapper.getContentIfNotHandled();
                if (msg != null) {
                    SnackbarHelper.showSnackbar(getView(), getString(msg));
                }
            }
        });
    }

    private void observeMessages() {
        viewModel.getMessageEvent().observe(getViewLifecycleOwner(), new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> messageWrapper) {
                String msg = messageWrapper.getContentIfNotHandled();
                if (msg != null) {
                    SnackbarHelper.showSnackbar(getView(), msg);
                }
            }
        });
    }

    private void observeTorchState() {
        // Observed with the view lifecycle owner, so the observer is removed when the fragment's
        // view is destroyed.
        viewModel.torchEnabled.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean torchOn) {
                // Unboxing fails if torchEnabled is ever set to null.
                if (torchOn) {
                    barcodeView.setTorchOn();
                } else {
                    barcodeView.setTorchOff();
                }
            }
        });
    }

    DecoratedBarcodeView getBarcodeView() {
        return barcodeView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so viewModel and barcodeView are already set.
        observeMessageRes();

        observeMessages();

        configureBeepManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScanFragmentBinding.inflate(inflater, container, false);

        // Activity-scoped lookup, so this fragment shares state with ScanActivity, including
        // torchEnabled.
        viewModel = ScanActivity.obtainViewModel(requireActivity());

        // No options menu in this fragment
        setHasOptionsMenu(false);

        barcodeView = binding.barcodeView;

        // Continuous decoding keeps passing each scan to the listener instead of stopping after
        // the first result.
        barcodeView.decodeContinuous(viewModel.getScanListener());

        setupTorchListener();

        observeTorchState();

        configureBeepManager();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume ties the camera preview to the foreground state.
        barcodeView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, when there is no view yet to pause or resume.
        if (barcodeView != null) {
            if (isVisibleToUser) {
                barcodeView.resume();
            } else {
                barcodeView.pauseAndWait();
            }
        }
    }
}
