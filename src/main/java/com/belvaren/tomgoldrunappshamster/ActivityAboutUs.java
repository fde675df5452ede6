/*
 * Screen that puts the text of the about_us string resource into the about_us TextView when
 * created, and closes itself from btnBack.
 */
package com.belvaren.tomgoldrunappshamster;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityAboutUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        String details=getString(R.string.about_us);
        TextView txtDetail=findViewById(R.id.about_us);
        txtDetail.setText(details);
    }

    /**
     * Ends this activity so the previous screen in the back stack shows again.
     */
    public void btnBack(View view) {
        finish();
    }
}
