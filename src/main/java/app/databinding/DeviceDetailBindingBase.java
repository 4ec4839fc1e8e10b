/*
 * Binds a device detail screen. It holds an included app bar, an image, four linear layouts, and
 * text views for brand, model, version, serial, status and three label-value pairs. Two bindable
 * properties, a DeviceInfoViewModel and a DeviceData, feed the layout's expressions through
 * abstract setters that the concrete binding implements. The constructor stores the views as final
 * fields and links the app bar binding as a child, so the two execute together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen.DeviceInfoViewModel;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public abstract class DeviceDetailBindingBase extends ViewDataBinding {
    // This is the binding of the included app bar layout, not a plain view. Its own views are
    // reached through its fields.
    @NonNull
    public final AppBarBinding deviceHeader;
    @NonNull
    public final AppCompatTextView textBrand;
    @NonNull
    public final AppCompatTextView textModel;
    @NonNull
    public final LinearLayoutCompat layoutFirst;
    @NonNull
    public final AppCompatImageView imageDevice;
    @NonNull
    public final AppCompatTextView textVersion;
    @NonNull
    public final AppCompatTextView textSerial;
    @NonNull
    public final LinearLayoutCompat layoutSecond;
    @NonNull
    public final AppCompatTextView textStatus;
    // The numbered label and value views pair up by number, label 1 with value 1 and so on. The
    // constructor takes them in that interleaved order.
    @NonNull
    public final AppCompatTextView textLabel1;
    @NonNull
    public final AppCompatTextView textValue1;
    @NonNull
    public final AppCompatTextView textLabel2;
    @NonNull
    public final AppCompatTextView textValue2;
    @NonNull
    public final LinearLayoutCompat layoutThird;
    @NonNull
    public final AppCompatTextView textLabel3;
    @NonNull
    public final AppCompatTextView textValue3;
    @NonNull
    public final LinearLayoutCompat layoutFourth;
    // @Bindable gives this property an id in the generated BR class, which the data binding
    // runtime uses for change notification.
    @Bindable
    public DeviceInfoViewModel deviceInfoViewModel;
    @Bindable
    public DeviceData deviceData;

    public DeviceDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBinding deviceHeader, AppCompatTextView textBrand, AppCompatTextView textModel,
            LinearLayoutCompat layoutFirst, AppCompatImageView imageDevice,
            AppCompatTextView textVersion, AppCompatTextView textSerial,
            LinearLayoutCompat layoutSecond, AppCompatTextView textStatus,
            AppCompatTextView textLabel1, AppCompatTextView textValue1, AppCompatTextView textLabel2,
            AppCompatTextView textValue2, LinearLayoutCompat layoutThird,
            AppCompatTextView textLabel3, AppCompatTextView textValue3,
            LinearLayoutCompat layoutFourth, AppCompatTextView use) {
        // _localFieldCount sizes the table of observables this binding listens to, so it must
        // match what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceHeader = deviceHeader;
        // Registers the included app bar binding as a child, so pending bindings and the lifecycle
        // owner of this binding reach it too. It must come after the field is assigned.
        setContainedBinding(this.deviceHeader);
        // The remaining assignments can come in any order, since none of these fields is read
        // until construction ends.
        this.textBrand = textBrand;
        this.textModel = textModel;
        this.layoutFirst = layoutFirst;
        this.imageDevice = imageDevice;
        this.textVersion = textVersion;
        this.textSerial = textSerial;
        this.layoutSecond = layoutSecond;
        this.textStatus = textStatus;
        this.textLabel1 = textLabel1;
        this.textValue1 = textValue1;
        this.textLabel2 = textLabel2;
        this.textValue2 = textValue2;
        this.layoutThird = layoutThird;
        this.textLabel3 = textLabel3;
        this.textValue3 = textValue3;
        this.layoutFourth = layoutFourth;
    }

    // The concrete binding supplies the body. The annotation allows null, as it does for
    // setDeviceData below.
    public abstract void setDeviceInfoViewModel(@Nullable DeviceInfoViewModel deviceInfoViewModel);

    // Null is accepted, and the layout's expressions then see no device.
    public abstract void setDeviceData(@Nullable DeviceData deviceData);
}
