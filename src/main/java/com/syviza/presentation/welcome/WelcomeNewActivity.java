/*
 * Entry screen with two paths: login opens LoginActivity on top of this screen, and register hands
 * over to TestActivity.startForNewUser. start replaces the whole task with this screen.
 * ButterKnife binds both clicks in onCreate and unbinds them in onDestroy.
 */
package com.syviza.presentation.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syviza.R;
import com.syviza.presentation.welcome.login.LoginActivity;
import com.syviza.presentation.welcome.register.test.TestActivity;

/**
 * Choice between logging in and registering through the questionnaire.
 */
public class WelcomeNewActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    /**
     * Clears the task, so after a logout Back does not return to the screens of the old session.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeNewActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. NEW_TASK also lets a context that
        // is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_new);
        mUnbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_login)
    public void onLoginClicked() {
        // This screen is not finished here, so Back from login returns to the choice.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.btn_register)
    public void onRegisterClicked() {
        // Unlike login, this path goes through TestActivity's own entry point for a new user.
        TestActivity.startForNewUser(this);
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
