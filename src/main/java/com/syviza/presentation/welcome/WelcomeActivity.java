/*
 * Shows the welcome layout. Next opens the tutorial and finishes this screen, so Back from the
 * tutorial does not return here. ButterKnife binds the click in onCreate and unbinds it in
 * onDestroy.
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
import com.syviza.presentation.welcome.tutorial.TutorialActivity;

/**
 * First page for a user who is not logged in. Next opens the tutorial.
 */
public class WelcomeActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Must come after setContentView, because the binding looks up btn_next in the layout that
        // was just set.
        mUnbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_next)
    public void onNextClicked() {
        TutorialActivity.start(this);
        // Called after starting the tutorial, so this screen leaves the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
