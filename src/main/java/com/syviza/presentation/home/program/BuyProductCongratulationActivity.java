/*
 * Plain confirmation screen. start() launches it from any Context, and onCreate shows its layout
 * with a continue button that only finishes the activity, returning to the screen underneath.
 */
package com.syviza.presentation.home.program;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syviza.R;

public class BuyProductCongratulationActivity extends AppCompatActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, BuyProductCongratulationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_product_congratulation);
        findViewById(R.id.btn_continue).setOnClickListener(v -> finish());
    }
}
