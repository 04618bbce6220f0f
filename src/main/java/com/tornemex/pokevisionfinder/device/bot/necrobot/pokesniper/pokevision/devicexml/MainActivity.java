/*
 * Shows this device's identifiers and build properties on screen and lets the user share them as
 * tagged text. onCreate binds the views, reads the values into the string fields, writes them into
 * the TextViews, and then starts the ads library and loads an interstitial. The export menu item
 * shows that interstitial if it has loaded, and the ad's close callback then sends the text. If it
 * has not loaded, the text is sent at once. The string fields are shared state, read by the log
 * entry, the views and the export text.
 */
package com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {

    //Data
    String deviceId;
    String boardName;
    String bootLoader;
    String deviceBrand;
    String deviceModel;
    String deviceModelId;
    String deviceModelBoot;
    String hardwareManufacturer;
    String hardwareModel;
    String firmwareBrand;
    String firmwareTag;
    String firmwareType;
    String firmwareFingerprint;

    /**
     * Each of these ids has to exist in activity_main, because the generated binder requires every
     * one of these views.
     */
    @BindView(R.id.d_deviceId) TextView deviceIdView;
    @BindView(R.id.d_boardName) TextView boardNameView;
    @BindView(R.id.d_bootLoader) TextView bootLoaderView;
    @BindView(R.id.d_deviceBrand) TextView deviceBrandView;
    @BindView(R.id.d_deviceModel) TextView deviceModelView;
    @BindView(R.id.d_deviceModelIdentifier) TextView deviceModelIdView;
    @BindView(R.id.d_deviceModelBoot) TextView deviceModelBootView;
    @BindView(R.id.d_hardwareManufacturer) TextView hardwareManufacturerView;
    @BindView(R.id.d_hardwareModel) TextView hardwareModelView;
    @BindView(R.id.d_firmwareBrand) TextView firmwareBrandView;
    @BindView(R.id.d_firmwareTag) TextView firmwareTagView;
    @BindView(R.id.d_firmwareType) TextView firmwareTypeView;
    @BindView(R.id.d_firmwareFingerprint) TextView firmwareFingerprintView;

    /**
     * Created in initAdmob and read in onOptionsItemSelected to choose between showing the ad and
     * exporting directly.
     */
    InterstitialAd mInterstitialAd;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Has to run after setContentView, since binding looks the views up in the inflated
        // layout, and before setInfoToViews, which writes to the bound fields.
        unbinder = ButterKnife.bind(this);

        //Init firebase analytics
        FirebaseAnalytics.getInstance(this);

        // Order matters: the fields are filled before setInfoToViews copies them, and initAdmob
        // creates mInterstitialAd, which the export menu item reads.
        retrieveDeviceInfo();
        setInfoToViews();
        initAdmob();
    }

    private void retrieveDeviceInfo() {
        // ANDROID_ID comes from secure settings rather than Build, so reading it needs the content
        // resolver.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        boardName = Build.BOARD;
        bootLoader = Build.BOOTLOADER;
        deviceBrand = Build.BRAND;
        // The field names do not follow the Build constants: deviceModel takes PRODUCT,
        // deviceModelBoot takes HARDWARE and firmwareBrand takes DEVICE. Check this mapping before
        // renaming anything.
        deviceModel = Build.PRODUCT;
        deviceModelId = Build.ID;
        deviceModelBoot = Build.HARDWARE;
        hardwareManufacturer = Build.MANUFACTURER;
        hardwareModel = Build.MODEL;
        firmwareBrand = Build.DEVICE;
        firmwareTag = Build.TAGS;
        firmwareType = Build.TYPE;
        firmwareFingerprint = Build.FINGERPRINT;

        // Writes all thirteen values to the info log as one entry, with one name and value per
        // line.
        Log.i("MainActivity", "deviceId: "+deviceId+"\n" +
                "boardName: "+boardName+"\n" +
                "bootLoader: "+bootLoader+"\n" +
                "deviceBrand: "+deviceBrand+"\n" +
                "deviceModel: "+deviceModel+"\n" +
                "deviceModelId: "+deviceModelId+"\n" +
                "deviceModelBoot: "+deviceModelBoot+"\n" +
                "hardwareManufacturer: "+hardwareManufacturer+"\n" +
                "hardwareModel: "+hardwareModel+"\n" +
                "firmwareBrand: "+firmwareBrand+"\n" +
                "firmwareTag: "+firmwareTag+"\n" +
                "firmwareType: "+firmwareType+"\n" +
                "firmwareFingerprint: "+firmwareFingerprint);
    }

    /**
     * Passes the raw strings. TextView shows a null as empty text, while the log and the export
     * text write it as the word null.
     */
    private void setInfoToViews() {
        deviceIdView.setText(deviceId);
        boardNameView.setText(boardName);
        bootLoaderView.setText(bootLoader);
        deviceBrandView.setText(deviceBrand);
        deviceModelView.setText(deviceModel);
        deviceModelIdView.setText(deviceModelId);
        deviceModelBootView.setText(deviceModelBoot);
        hardwareManufacturerView.setText(hardwareManufacturer);
        hardwareModelView.setText(hardwareModel);
        firmwareBrandView.setText(firmwareBrand);
        firmwareTagView.setText(firmwareTag);
        firmwareTypeView.setText(firmwareType);
        firmwareFingerprintView.setText(firmwareFingerprint);
    }

    private void initAdmob() {
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Exporting on close means the share chooser opens only after the user dismisses the ad,
        // not when the ad is shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                exportData();
            }
        });
        // This is the only call to requestNewInterstitial in the class, so one interstitial is
        // requested each time the activity is created.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        // The listed test device hashes make the ad SDK serve test ads on those devices; the
        // request is otherwise a default one.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("311C02EC731FA2E5A342696D8049331B")
                .addTestDevice("B75969B6FD3E81E95D96D3B6E093BC88")
                .build();

        // Loading is asynchronous. Until it finishes, isLoaded is false and the export item
        // exports directly.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser, so the user picks the receiving app each time.
     */
    private void exportData() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getExportText());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Export..."));
    }

    /**
     * Builds one <Tag>value</Tag> line per value, then adds a blank line and a smiley. Values go
     * in unescaped, and a null becomes null. Tag names differ from the field names: for example, a
     * TAGS value of release-keys gives <FirmwareTags>release-keys</FirmwareTags>.
     */
    private String getExportText() {
        return "<DeviceId>"+deviceId+"</DeviceId>\n"+
        "<AndroidBoardName>"+boardName+"</AndroidBoardName>\n"+
        "<AndroidBootloader>"+bootLoader+"</AndroidBootloader>\n"+
        "<DeviceBrand>"+deviceBrand+"</DeviceBrand>\n"+
        "<DeviceModel>"+deviceModel+"</DeviceModel>\n"+
        "<DeviceModelIdentifier>"+deviceModelId+"</DeviceModelIdentifier>\n"+
        "<DeviceModelBoot>"+deviceModelBoot+"</DeviceModelBoot>\n"+
        "<HardwareManufacturer>"+hardwareManufacturer+"</HardwareManufacturer>\n"+
        "<HardwareModel>"+hardwareModel+"</HardwareModel>\n"+
        "<FirmwareBrand>"+firmwareBrand+"</FirmwareBrand>\n"+
        "<FirmwareTags>"+firmwareTag+"</FirmwareTags>\n"+
        "<FirmwareType>"+firmwareType+"</FirmwareType>\n"+
        "<FirmwareFingerprint>"+firmwareFingerprint+"</FirmwareFingerprint>\n"+
        "\n:)";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_export:
                // If the ad is ready, the export waits for the ad's close callback; otherwise it
                // runs right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    exportData();
                }
                // Only the export item is reported as handled here; every other item goes to the
                // superclass.
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the unbinder that bind returned in onCreate.
        unbinder.unbind();
    }
}
