/*
 * Shows the product-lookup progress for the current scan as a three-step bar and starts that
 * lookup when its view is created. It gets the shared view model through ScanActivity, so the item
 * it fetches is the one the scanner stored as its latest result. The bar then follows the view
 * model's progress values through an observer tied to the view's lifecycle.
 */
package scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.gallemex.barcodescannerforebay.scan.ScanActivity;

import app.binding.ApiFragBinding;

public class ItemListFragment extends Fragment {

    private ScanViewModel viewModel;
    private ApiFragBinding binding;
    private StateProgressBar progressBar;
    private final String[] stateDescriptions = {"Connect", "Get product", "Built result"};

    private void observeState() {
        viewModel.getStateProgress().observe(getViewLifecycleOwner(), new Observer<StateProgressBar.StateNumber>() {
            @Override
            public void onChanged(StateProgressBar.StateNumber state) {
                progressBar.setCurrentStateNumber(state);
            }
        });
    }

    public static ItemListFragment newInstance() {
        return new ItemListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ApiFragBinding.inflate(inflater, container, false);
        viewModel = ScanActivity.obtainViewModel(requireActivity());
        setHasOptionsMenu(false);
        progressBar = binding.progressBar;
        // The observer is attached before the fetch so the TWO and THREE values posted by the
        // reply reach the bar; the ONE set below runs right away, while the queued request is
        // still waiting for its reply.
        observeState();
        viewModel.fetchProduct(viewModel.getScanResult());
        progressBar.setStateDescriptionData(stateDescriptions);
        progressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);

        return binding.getRoot();
    }

}
