/*
 * Starts VideoActivity with the raw video resource id under the "nombrevideo" extra, then finishes
 * itself so Back does not return here.
 */
package com.dalbelia.salmo23b;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, VideoActivity.class).putExtra("nombrevideo", R.raw.video));
        finish();
    }
}
