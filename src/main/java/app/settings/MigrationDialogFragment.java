/*
 * Runs the migration of the settings' migratable items in a dialog that cannot be cancelled and
 * shows how many items remain. It copies the view model's list of migratable items into its own
 * LiveData and starts `migrateItems` as soon as its view exists. Each finished request removes one
 * item from that list. When the list becomes empty the dialog dismisses itself, which clears the
 * view model's in-progress flag and reloads items.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.gallemex.barcodescannerforebay.settings.SettingsActivity;
import com.gallemex.barcodescannerforwalmart.R;

import app.scan.Item;

import java.util.List;

public class MigrationDialogFragment extends AppCompatDialogFragment {

    private Button migrateButton;
    private ProgressBar progressBar;
    private SettingsViewModel viewModel;
    /**
     * Items still waiting for a result. It is seeded in onViewCreated and shrunk by the migration
     * callback.
     */
    private MutableLiveData<List<Item>> items = new MutableLiveData<>();

    public static MigrationDialogFragment newInstance() {
        return new MigrationDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = SettingsActivity.obtainViewModel(requireActivity());
        // The retained instance survives configuration changes, and with the cancel option off
        // neither back nor an outside tap can close the dialog mid-migration.
        setRetainInstance(true);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_migration_dialog_frag, container);
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message keeps the dialog's own teardown during a configuration
        // change from dismissing this retained fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag before refresh lets the settings observer build its summary from the
        // reloaded list rather than from the "please wait" text.
        viewModel.getMigrationInProgress().setValue(false);
        viewModel.refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.migration_dialog_fragment_progressbar);
        migrateButton = view.findViewById(R.id.migration_dialog_fragment_button);

        items.setValue(viewModel.migratableItems.getValue());

        // Each change relabels the button with the count. An empty list, including an empty
        // starting list, closes the dialog at once.
        items.observe(getViewLifecycleOwner(), new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> itemList) {
                migrateButton.setText("Remaining items: " + itemList.size());
                if (itemList.isEmpty()) {
                    dismiss();
                }
            }
        });

        viewModel.migrateItems(new SettingsViewModel.MigrationCallback() {
            @Override
            public void onItemMigrated(Item item) {
                // Calling setValue again, even with the same list object, makes the observer above
                // run with the smaller count. This runs in a Retrofit enqueue callback, which
                // Android delivers on the main thread, as setValue requires.
                List<Item> value = items.getValue();
                value.remove(item);
                items.setValue(value);
            }
        });
    }
}
