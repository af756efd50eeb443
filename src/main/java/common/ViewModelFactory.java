package common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gallemex.barcodescannerforebay.billing.MyBillingProcessor;
import com.gallemex.barcodescannerforebay.items.ItemListViewModel;

import app.results.SearchViewModel;
import app.scanner.LocaleSiteSelector;
import app.scanner.NetworkStateMonitor;
import app.scanner.Preferences;
import app.settings.SettingsViewModel;
import data.ItemRepository;
import scanner.ScanViewModel;

/**
 * Builds the app's view models with their collaborators.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile ViewModelFactory instance;

    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (instance == null || instance.application != application) {
            synchronized (ViewModelFactory.class) {
                if (instance == null || instance.application != application) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        ItemRepository repository = ItemRepository.getInstance(application);
        if (modelClass.isAssignableFrom(ScanViewModel.class)) {
            return (T) new ScanViewModel(application, repository, new NetworkStateMonitor(application));
        } else if (modelClass.isAssignableFrom(ItemListViewModel.class)) {
            return (T) new ItemListViewModel(application, repository, new MyBillingProcessor(application),
                    Preferences.getInstance(application), new LocaleSiteSelector(application));
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(application, repository, new MyBillingProcessor(application),
                    new NetworkStateMonitor(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
