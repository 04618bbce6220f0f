/*
 * Wires each of the thirteen TextView fields of MainActivity to its view in the layout, and later
 * clears them. bind looks up each view by resource id through the Finder, casts it and stores it
 * on the target. It then returns an InnerUnbinder that holds that target. Calling unbind on that
 * object nulls the same thirteen fields and drops its reference, so a second call throws. The
 * fields listed here and in unbind(T) have to match the @BindView fields declared in MainActivity.
 */
package com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml.MainActivity> implements ViewBinder<T> {
  /**
   * The text passed with each id names the field and is used in the error when a view is missing
   * or has the wrong type. findRequiredView fails instead of returning null, so a layout without
   * any one of these ids stops binding at that view.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, but it keeps only the target and no views, and it is returned only after
    // every field has been set.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.d_deviceId, "field 'deviceIdView'");
    target.deviceIdView = finder.castView(view, R.id.d_deviceId, "field 'deviceIdView'");
    view = finder.findRequiredView(source, R.id.d_boardName, "field 'boardNameView'");
    target.boardNameView = finder.castView(view, R.id.d_boardName, "field 'boardNameView'");
    view = finder.findRequiredView(source, R.id.d_bootLoader, "field 'bootLoaderView'");
    target.bootLoaderView = finder.castView(view, R.id.d_bootLoader, "field 'bootLoaderView'");
    view = finder.findRequiredView(source, R.id.d_deviceBrand, "field 'deviceBrandView'");
    target.deviceBrandView = finder.castView(view, R.id.d_deviceBrand, "field 'deviceBrandView'");
    view = finder.findRequiredView(source, R.id.d_deviceModel, "field 'deviceModelView'");
    target.deviceModelView = finder.castView(view, R.id.d_deviceModel, "field 'deviceModelView'");
    view = finder.findRequiredView(source, R.id.d_deviceModelIdentifier, "field 'deviceModelIdView'");
    target.deviceModelIdView = finder.castView(view, R.id.d_deviceModelIdentifier, "field 'deviceModelIdView'");
    view = finder.findRequiredView(source, R.id.d_deviceModelBoot, "field 'deviceModelBootView'");
    target.deviceModelBootView = finder.castView(view, R.id.d_deviceModelBoot, "field 'deviceModelBootView'");
    view = finder.findRequiredView(source, R.id.d_hardwareManufacturer, "field 'hardwareManufacturerView'");
    target.hardwareManufacturerView = finder.castView(view, R.id.d_hardwareManufacturer, "field 'hardwareManufacturerView'");
    view = finder.findRequiredView(source, R.id.d_hardwareModel, "field 'hardwareModelView'");
    target.hardwareModelView = finder.castView(view, R.id.d_hardwareModel, "field 'hardwareModelView'");
    view = finder.findRequiredView(source, R.id.d_firmwareBrand, "field 'firmwareBrandView'");
    target.firmwareBrandView = finder.castView(view, R.id.d_firmwareBrand, "field 'firmwareBrandView'");
    view = finder.findRequiredView(source, R.id.d_firmwareTag, "field 'firmwareTagView'");
    target.firmwareTagView = finder.castView(view, R.id.d_firmwareTag, "field 'firmwareTagView'");
    view = finder.findRequiredView(source, R.id.d_firmwareType, "field 'firmwareTypeView'");
    target.firmwareTypeView = finder.castView(view, R.id.d_firmwareType, "field 'firmwareTypeView'");
    view = finder.findRequiredView(source, R.id.d_firmwareFingerprint, "field 'firmwareFingerprintView'");
    target.firmwareFingerprintView = finder.castView(view, R.id.d_firmwareFingerprint, "field 'firmwareFingerprintView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * The final unbind() guards against being used twice, while the protected unbind(T) does the
   * clearing and can be extended.
   */
  protected static class InnerUnbinder<T extends com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml.MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks this unbinder as spent and stops it from keeping the activity
      // reachable.
      target = null;
    }

    protected void unbind(T target) {
      // Nulls every bound field so no view is still reachable through the activity after teardown,
      // and any later setText on these fields would throw.
      target.deviceIdView = null;
      target.boardNameView = null;
      target.bootLoaderView = null;
      target.deviceBrandView = null;
      target.deviceModelView = null;
      target.deviceModelIdView = null;
      target.deviceModelBootView = null;
      target.hardwareManufacturerView = null;
      target.hardwareModelView = null;
      target.firmwareBrandView = null;
      target.firmwareTagView = null;
      target.firmwareTypeView = null;
      target.firmwareFingerprintView = null;
    }
  }
}
