/*
 * Sets up the home screen's more-apps grid, leaving cell creation and binding to
 * RecyclerAdapter_moreapps built around this activity.
 */
package com.selvarel.gangstreet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.RecyclerAdapter_moreapps;

public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        RecyclerView recyclerView = findViewById(R.id.recycler_view_more_apps);
        // Three columns, so five apps, for example, fill rows of 3 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new RecyclerAdapter_moreapps(this));
    }
}
