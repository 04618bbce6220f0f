/*
 * Robolectric tests that launch MainActivity against fixed Build values and a chosen secure
 * ANDROID_ID, then check the shown text views, a log line, the interstitial ad unit, the export
 * menu and teardown. Most tests start through launch, so the id is stored before the activity is
 * created. Export checks go through exportedText, which takes the chooser intent the activity
 * started and unwraps the inner send intent. The only shared setup is the shadowed Build fields,
 * which setBuild sets again before each test.
 */
package com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected export text, one tag per line in fixed order, with the device id first and then the
     * setBuild values. DeviceModel carries the product, DeviceModelBoot the hardware and
     * FirmwareBrand the device. No bootloader is set in setBuild, so "unknown" is expected there.
     * The text ends with a blank line and ":)".
     */
    private static final String EXPORT_TEXT = "<DeviceId>a1b2c3</DeviceId>\n"
            + "<AndroidBoardName>board</AndroidBoardName>\n"
            + "<AndroidBootloader>unknown</AndroidBootloader>\n"
            + "<DeviceBrand>brand</DeviceBrand>\n"
            + "<DeviceModel>product</DeviceModel>\n"
            + "<DeviceModelIdentifier>id</DeviceModelIdentifier>\n"
            + "<DeviceModelBoot>hardware</DeviceModelBoot>\n"
            + "<HardwareManufacturer>manufacturer</HardwareManufacturer>\n"
            + "<HardwareModel>model</HardwareModel>\n"
            + "<FirmwareBrand>device</FirmwareBrand>\n"
            + "<FirmwareTags>tags</FirmwareTags>\n"
            + "<FirmwareType>type</FirmwareType>\n"
            + "<FirmwareFingerprint>fingerprint</FirmwareFingerprint>\n"
            + "\n:)";

    /**
     * Runs before each test so the activity reads these values when setup() creates it; each
     * setter feeds one shown field and exported tag, e.g. setProduct("product") appears as
     * DeviceModel.
     */
    @Before
    public void setBuild() {
        ShadowBuild.setBoard("board");
        ShadowBuild.setBrand("brand");
        ShadowBuild.setProduct("product");
        ShadowBuild.setId("id");
        ShadowBuild.setHardware("hardware");
        ShadowBuild.setManufacturer("manufacturer");
        ShadowBuild.setModel("model");
        ShadowBuild.setDevice("device");
        ShadowBuild.setTags("tags");
        ShadowBuild.setType("type");
        ShadowBuild.setFingerprint("fingerprint");
    }

    /**
     * The id is written to the secure settings before setup(), since the activity reads it while
     * being created; setup() drives create, start and resume, so the views are bound when this
     * returns.
     */
    private static MainActivity launch(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String shown(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so each call checks exactly one export; the assertions
     * fail the test if no chooser titled "Export..." wrapping a plain-text send was started.
     */
    private static String exportedText(MainActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Export...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void launchShowsAndLogsTheDeviceValuesAndRequestsAnInterstitial() {
        MainActivity activity = launch("a1b2c3");

        assertEquals("a1b2c3", shown(activity, R.id.d_deviceId));
        assertEquals("board", shown(activity, R.id.d_boardName));
        assertEquals("unknown", shown(activity, R.id.d_bootLoader));
        assertEquals("brand", shown(activity, R.id.d_deviceBrand));
        assertEquals("product", shown(activity, R.id.d_deviceModel));
        assertEquals("id", shown(activity, R.id.d_deviceModelIdentifier));
        assertEquals("hardware", shown(activity, R.id.d_deviceModelBoot));
        assertEquals("manufacturer", shown(activity, R.id.d_hardwareManufacturer));
        assertEquals("model", shown(activity, R.id.d_hardwareModel));
        assertEquals("device", shown(activity, R.id.d_firmwareBrand));
        assertEquals("tags", shown(activity, R.id.d_firmwareTag));
        assertEquals("type", shown(activity, R.id.d_firmwareType));
        assertEquals("fingerprint", shown(activity, R.id.d_firmwareFingerprint));
        // Only the first log entry for the tag is checked, and only that it contains the
        // deviceModel line.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").get(0).msg.contains("deviceModel: product\n"));
        assertEquals(activity.getString(R.string.admob_interstitial_id), activity.mInterstitialAd.getAdUnitId());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void exportWithNoAdLoadedStartsTheChooserAtOnce() {
        MainActivity activity = launch("a1b2c3");

        // No ad has loaded at this point, so isLoaded is false and the menu click must export at
        // once instead of waiting for the ad.
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_export));
        assertEquals(EXPORT_TEXT, exportedText(activity));
    }

    @Test
    public void closingTheInterstitialRunsTheExport() {
        MainActivity activity = launch("a1b2c3");

        // Calling the listener directly stands in for the user closing the ad; the export must
        // follow from this callback alone, with no menu click.
        activity.mInterstitialAd.getAdListener().onAdClosed();
        assertEquals(EXPORT_TEXT, exportedText(activity));
    }

    @Test
    public void aMissingAndroidIdIsExportedAsNull() {
        MainActivity activity = launch(null);

        shadowOf(activity).clickMenuItem(R.id.menu_export);
        // launch(null) stores no id, and the export is expected to print it as the text "null".
        assertTrue(exportedText(activity).startsWith("<DeviceId>null</DeviceId>\n"));
    }

    @Test
    public void anUnhandledMenuItemGoesToTheSuperclass() {
        MainActivity activity = launch("a1b2c3");

        // The activity does not handle android.R.id.home, so the superclass result false comes
        // back and no intent is started.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void destroyUnbindsTheViewsOnceAndASecondUnbindThrows() {
        // Built without launch, so no ANDROID_ID is stored first; this test checks only unbinding.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        controller.destroy();
        assertNull(activity.deviceIdView);
        assertNull(activity.boardNameView);
        assertNull(activity.firmwareFingerprintView);

        // A fresh binding after destroy sets the view fields again; its unbinder may be used once,
        // and a second unbind throws IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
