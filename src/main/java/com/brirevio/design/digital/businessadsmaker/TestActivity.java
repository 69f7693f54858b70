/*
 * Shows the activity_test layout and, on every creation, logs one Firebase Analytics event whose
 * name, parameter key and parameter value are all the same literal string.
 */
package com.brirevio.design.digital.businessadsmaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class TestActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        Bundle bundle = new Bundle();
        bundle.putString("Kriadl_TestActivity" , "Kriadl_TestActivity");
        //set Activity name as key value here
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("Kriadl_TestActivity",bundle);

    }
}
