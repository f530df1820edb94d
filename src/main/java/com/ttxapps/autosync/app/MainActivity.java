package com.ttxapps.autosync.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ttxapps.onesyncv2.R;

/** The main screen: app bar, four pages in a pager, bottom navigation. */
public class MainActivity extends AppCompatActivity {
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        viewPager = findViewById(R.id.viewPager);
    }
}
