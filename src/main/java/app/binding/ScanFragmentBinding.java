/*
 * Declares the scan screen's binding: final references to a barcode view and its root
 * RelativeLayout, plus a bindable ScanViewModel. Two static inflate methods create it from the
 * scan_frag layout. The short one supplies the default binding component and delegates to the
 * deprecated one, which hands everything to inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.gallemex.barcodescannerforwalmart.R;

import scanner.ScanViewModel;

public abstract class ScanFragmentBinding extends ViewDataBinding {

  @NonNull
  public final DecoratedBarcodeView barcodeView;
  @NonNull
  public final RelativeLayout rootLayout;
  @Bindable
  protected ScanViewModel viewModel;

  protected ScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_frag, root, attachToRoot, component);
  }
}
