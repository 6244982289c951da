/*
 * Settings screen. On create it binds views, shows the app version and hands itself to the
 * presenter. Each resume reloads the program name and the notification settings into the switches.
 * Each pause copies the switch states back into the loaded Settings object and asks the presenter
 * to save it. Buttons open a program menu, an email composer or a web page, or start logout, and
 * presenter callbacks move to the welcome screen or start a new program.
 */
package com.syviza.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syviza.R;
import com.syviza.presentation.BaseDaggerActivity;
import com.syviza.presentation.BaseDialogClickListener;
import com.syviza.presentation.SimpleDialog;
import com.syviza.presentation.model.Settings;
import com.syviza.presentation.welcome.WelcomeNewActivity;
import com.syviza.presentation.welcome.register.test.TestActivity;

import javax.inject.Inject;

public class SettingsActivity extends BaseDaggerActivity implements SettingsPresenter.SettingsListener, BaseDialogClickListener {

    @Inject
    SettingsPresenter mPresenter;

    @BindView(R.id.program_name)
    TextView programNameView;
    @BindView(R.id.switch_water_notification)
    SwitchCompat waterNotificationView;
    @BindView(R.id.switch_food_notification)
    SwitchCompat foodNotificationView;
    @BindView(R.id.switch_exercise_notification)
    SwitchCompat exerciseNotificationView;
    @BindView(R.id.switch_drain_effect_notification)
    SwitchCompat drainEffectNotificationView;
    @BindView(R.id.app_version)
    TextView appNameView;

    /**
     * Last settings delivered by the presenter. It stays null until the first showSettings call,
     * and it is the only object onPause writes the switch states into.
     */
    private Settings mSettings;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        setupActionBar(R.drawable.ic_arrow_back_white);
        setTitle("Настройки");

        appNameView.setText(getVersion());
        mPresenter.startPresenting(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.stopPresenting();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the screen resets the switches to whatever the
        // stored settings now hold.
        mPresenter.loadData();
    }

    @Override
    protected void onPause() {
        // If no settings have arrived yet, nothing is saved for this pause and the switch
        // positions are not written anywhere.
        if (mSettings != null) {
            mSettings.setWaterNotification(waterNotificationView.isChecked());
            mSettings.setFoodNotification(foodNotificationView.isChecked());
            mSettings.setExerciseNotification(exerciseNotificationView.isChecked());
            mSettings.setDrainEffectNotification(drainEffectNotificationView.isChecked());
            mPresenter.saveSettings(mSettings);
        }

        super.onPause();
    }

    private String getVersion() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The app_version string resource is formatted with the version name first and the
            // version code second.
            return getString(R.string.app_version, packageInfo.versionName, packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback text, used only when the package manager cannot find this app's own
            // package.
            return "SlimApp v 1.0 (15)";
        }
    }

    @OnClick(R.id.btn_program_menu)
    public void onProgramMenuClicked(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenuInflater().inflate(R.menu.settings_program, menu.getMenu());
        // Returning true marks the item as handled; any item other than change_program returns
        // false, so the menu's default handling applies.
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.change_program:
                    SimpleDialog.newInstance(R.string.dialog_new_program_title,
                            R.string.dialog_new_program_message).show(getSupportFragmentManager());
                    break;
                default:
                    return false;
            }
            return true;
        });
        menu.show();
    }

    @OnClick(R.id.btn_dev_message)
    public void onSendMessageClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mailto:info@company.example"));
        startActivity(intent);
    }

    @OnClick(R.id.btn_terms)
    public void onTermsClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.company.example"));
        startActivity(intent);
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClicked() {
        // Navigation happens later, in userLoggedOut, once the presenter's logout call completes.
        mPresenter.logout();
    }

    @Override
    public void showProgramName(String programName) {
        programNameView.setText(programName);
    }

    @Override
    public void showSettings(Settings settings) {
        // Keeps this exact instance, so onPause later edits and saves the same object that was
        // loaded.
        mSettings = settings;
        waterNotificationView.setChecked(settings.isWaterNotification());
        foodNotificationView.setChecked(settings.isFoodNotification());
        exerciseNotificationView.setChecked(settings.isExerciseNotification());
        drainEffectNotificationView.setChecked(settings.isDrainEffectNotification());
    }

    @Override
    public void userLoggedOut() {
        WelcomeNewActivity.start(this);
    }

    /**
     * BaseDialogClickListener callback; the only dialog this activity creates is the new-program
     * confirmation shown from the program menu.
     */
    @Override
    public void onPositiveClicked() {
        TestActivity.startNewProgram(this);
    }
}
