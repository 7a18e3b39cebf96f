package com.mivatix.gujaratirecipes;

import android.support.v7.app.AppCompatActivity;

// Where the Start button leads. Nothing says what it shows, so it opens empty.
public class HomeActivity extends AppCompatActivity {
}
